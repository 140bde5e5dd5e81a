package bytes;

import java.security.SecureRandom;

/**
 * Holds a SecureRandom together with another source and exposes both for reading.
 */
public class SecureRandomSource implements da.c_2
{
    private SecureRandom random;
    private da.c_2 source;

    public da.c_2 getSource()
    {
        return source;
    }

    public SecureRandom getRandom()
    {
        return random;
    }
}
