/*
 * Carries a SecureRandom alongside another CipherParameters object as a single BouncyCastle
 * parameter, read through two getters.
 */
package bytes;

import java.security.SecureRandom;

public class SecureRandomSource implements org.bouncycastle.crypto.CipherParameters
{
    private SecureRandom random;
    private org.bouncycastle.crypto.CipherParameters source;

    public org.bouncycastle.crypto.CipherParameters getSource()
    {
        return source;
    }

    public SecureRandom getRandom()
    {
        return random;
    }
}
