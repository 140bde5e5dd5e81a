package pool;

import b1.v_2;

import v1.j_2;

public class ByteArrayResource
        implements v_2<byte[]>
{
    private final byte[] data;

    public ByteArrayResource(byte[] data)
    {
        this.data = j_2.d(data);
    }


    @Override
    public byte[] get()
    {
        return this.data;
    }


    @Override
    public int b()
    {
        // The size is the array length in bytes.
        return this.data.length;
    }


    @Override
    public Class<byte[]> c()
    {
        return byte[].class;
    }


    /**
     * There is nothing to release; the array is left to garbage collection.
     */
    @Override
    public void recycle()
    {
    }
}
