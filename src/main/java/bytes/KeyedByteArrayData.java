/*
 * Bundles a copied byte range with another CipherParameters object, so the bytes and the
 * parameters they belong to travel together as one BouncyCastle parameter.
 */
package bytes;

public class KeyedByteArrayData implements org.bouncycastle.crypto.CipherParameters
{
    private byte[] bytes;
    private org.bouncycastle.crypto.CipherParameters source;

    public KeyedByteArrayData(org.bouncycastle.crypto.CipherParameters source, byte[] bytes)
    {
        this(source, bytes, 0, bytes.length);
    }

    /**
     * Copies length bytes starting at offset; a range that runs past the end of bytes makes
     * System.arraycopy throw before the object is usable.
     */
    public KeyedByteArrayData(org.bouncycastle.crypto.CipherParameters source, byte[] bytes, int offset, int length)
    {
        this.bytes = new byte[length];
        this.source = source;
        System.arraycopy(bytes, offset, this.bytes, 0, length);
    }

    public byte[] getBytes()
    {
        return bytes;
    }

    public org.bouncycastle.crypto.CipherParameters getSource()
    {
        return source;
    }
}
