/*
 * Adapts a byte array to Glide's Resource interface and reports the array length as its size;
 * recycle does nothing, so the array lives as long as the resource.
 */
package pool;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
public class ByteArrayResource
        implements Resource<byte[]>
{
    private final byte[] data;

    public ByteArrayResource(byte[] data)
    {
        // A null array throws here, so get and getSize never see null.
        this.data = Preconditions.checkNotNull(data);
    }


    @Override
    public byte[] get()
    {
        return this.data;
    }


    @Override
    public int getSize()
    {
        return this.data.length;
    }


    @Override
    public Class<byte[]> getResourceClass()
    {
        return byte[].class;
    }


    @Override
    public void recycle()
    {
    }
}
