/*
 * Holds its own copy of a byte range as BouncyCastle cipher parameters; the constructors copy the
 * input, while getBytes hands back the internal array itself.
 */
package bytes;

public class ByteArrayData implements org.bouncycastle.crypto.CipherParameters
{
    private byte[] bytes;

    public ByteArrayData(byte[] bytes)
    {
        this(bytes, 0, bytes.length);
    }

    public ByteArrayData(byte[] bytes, int offset, int length)
    {
        this.bytes = new byte[length];
        System.arraycopy(bytes, offset, this.bytes, 0, length);
    }

    public byte[] getBytes()
    {
        return bytes;
    }
}
