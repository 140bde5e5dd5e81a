package crypto;

import java.security.SecureRandom;

public final class SeedGenerator {
    private static Rc4State rc4;
    private static final SecureRandom random = new SecureRandom();

    static {
        // 默认实例
        rc4 = new Rc4State();
        // 以安全随机数作为密钥
        byte[] seed = new byte[32];
        // 32 bytes from SecureRandom key the shared stream once, when the class loads.
        new SecureRandom().nextBytes(seed);
        rc4.setKey(seed);
    }

    public static byte[] randomKey() {
        return randomBytes(16);
    }

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        // Locked because transform changes the shared state. The bytes are filled from
        // SecureRandom first, so the output does not rest on the keystream alone.
        synchronized (rc4) {
            rc4.transformInPlace(bytes);
        }
        return bytes;
    }
}
