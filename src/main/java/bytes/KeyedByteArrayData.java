package bytes;

/**
 * Copies the byte range, but keeps the source as the same reference that was passed in.
 */
public class KeyedByteArrayData implements da.c_2
{
    private byte[] bytes;
    private da.c_2 source;

    public KeyedByteArrayData(da.c_2 source, byte[] bytes)
    {
        this(source, bytes, 0, bytes.length);
    }

    public KeyedByteArrayData(da.c_2 source, byte[] bytes, int offset, int length)
    {
        this.bytes = new byte[length];
        this.source = source;
        System.arraycopy(bytes, offset, this.bytes, 0, length);
    }

    public byte[] getBytes()
    {
        return bytes;
    }

    public da.c_2 getSource()
    {
        return source;
    }
}
