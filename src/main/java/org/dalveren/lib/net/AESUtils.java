/*
 * Encrypts and decrypts strings with AES under the fixed secretKey, moving ciphertext to and from
 * Base64 text. Each call builds its own key and Cipher, so the methods share no mutable state.
 * Failures are reported through handleException and come back as null instead of an exception.
 */
package org.dalveren.lib.net;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * Its UTF-8 bytes are the raw AES key, so they must be 16, 24 or 32 bytes long or cipher.init
     * throws.
     */
    public static final String secretKey = "REPLACE_WITH_KEY";
    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";
    private static final String TAG = "AESUtils";

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * 加密
     */
    public static String encrypt(String data) {
        try {
            // 获得密钥
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            // 根据密钥对AES进行加密
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Padding always fills a whole 16-byte block: 5 input bytes give 16 (24 Base64 chars),
            // 16 input bytes give 32 (44 chars).
            byte[] bytes = cipher.doFinal(data.getBytes(CHARSET_UTF8));
            // NO_WRAP keeps the text on one line before every "+" is replaced.
            return base64Encode(bytes).replace("+", "{{PLUS}}");
        } catch (Exception e) {
            handleException("encrypt", e);
            // A null data argument also ends here, because getBytes throws.
            return null;
        }
    }

    /**
     * 解密
     */
    public static String decrypt(String content) {
        try {
            // Malformed Base64 throws IllegalArgumentException, caught below, so the result is
            // null.
            byte[] bytes = base64Decode(content);
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            // 根据密钥对AES进行解密
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decodeBytes = cipher.doFinal(bytes);
            return new String(decodeBytes, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
            return null;
        }
    }

    /**
     * Base64编码
     */
    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Base64解码
     */
    public static byte[] base64Decode(String base64String) {
        return Base64.decode(base64String, Base64.NO_WRAP);
    }

    /**
     * 处理异常
     */
    private static void handleException(String methodName, Exception exception) {
        exception.printStackTrace();
        Log.e(TAG, methodName + "---->" + exception);
    }
}
