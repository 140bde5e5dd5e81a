/*
 * Encrypts request text with AES/ECB/PKCS7Padding, Base64-encodes the result on one line and
 * rewrites every + as {{PLUS}}. encrypt$default and encryptWithDateKey differ from encrypt only in
 * where the key comes from. Every path logs any failure and returns an empty string instead of
 * throwing.
 */
package app.remote;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.StringsKt;

import logging.LiveLog;

import core.TimeHelper;

public final class AesUtils {
    private static final String TAG = AesUtils.class.getSimpleName();

    private static final Charset utf8Charset = StandardCharsets.UTF_8;

    public static final AesUtils instance = new AesUtils();

    private AesUtils() {
    }

    public final String encodeBase64(byte[] data) {
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. BookApi's search text uses
        // flag 0 instead, which does wrap.
        String encoded = Base64.encodeToString(data, 2);
        return encoded;
    }

    public static final String encrypt(String data, String key) {
        try {
            LiveLog.log("加密字段:    ");
            LiveLog.log(data);
            // The key's UTF-8 byte count must be 16, 24 or 32 for AES, or init throws. A null key
            // or null data throws here. Every one of these cases ends in the empty-string return.
            byte[] bytes = key.getBytes(utf8Charset);
            SecretKeySpec spec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            bytes = data.getBytes(utf8Charset);
            byte[] enc = cipher.doFinal(bytes);
            String encoded = instance.encodeBase64(enc);
            // Replaces every occurrence, case-sensitively, so the result is not plain Base64: a
            // reader has to turn {{PLUS}} back into + before decoding.
            String result = StringsKt.replace(encoded, "+", "{{PLUS}}", false);
            return result;
        } catch (Exception e) {
            instance.logError("encrypt", e);
            return "";
        }
    }

    // Falls back to the built-in key when bit 2 of the mask is set
    public static String encrypt$default(String data, String key, int flag, Object marker) {
        int index = flag & 2;

        final String _key;
        // BookApi always passes 2, so its null key argument is never read. With flag 0, a null key
        // reaches encrypt and the call yields an empty string.
        if (index != 0) {
            _key = "YOUR_AES_KEY_16B";
        } else {
            _key = key;
        }

        return encrypt(data, _key);
    }

    public static final String encryptWithDateKey(String data)  {
        try {
            // The yyyyMMdd text adds eight characters, so the built-in key plus eight bytes must
            // itself be a valid AES key length. The same data encrypts differently whenever
            // TimeHelper's result changes.
            String dateKey = "YOUR_AES_KEY_16B" + TimeHelper.format2Default(TimeHelper.INSTANCE, "yyyyMMdd", null, null, 6, null);
            LiveLog.log("加密字段:    ");
            LiveLog.log(data);
            byte[] bytes = dateKey.getBytes(utf8Charset);
            SecretKeySpec spec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            bytes = data.getBytes(utf8Charset);
            byte[] enc = cipher.doFinal(bytes);
            String encoded = instance.encodeBase64(enc);
            return StringsKt.replace(encoded, "+", "{{PLUS}}", false);
        } catch (Exception e) {
            instance.logError("encrypt", e);
            return "";
        }
    }

    private final void logError(String methodName, Exception error) {
        error.printStackTrace();
        LiveLog.log(methodName + "---->" + error);
    }
}
