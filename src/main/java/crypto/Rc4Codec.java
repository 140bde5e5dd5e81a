/*
 * Wraps a buffered CBC block cipher that the constructor keys once, for encryption or decryption,
 * with the given key and IV. Callers pass data through process any number of times and then call
 * finish once for the remaining output.
 */
package crypto;

import app.crypto.CbcBlockCipher;
import buffering.BufferedCipher;
import engine.BlockEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class Rc4Codec {

    private BufferedCipher engine;


    public Rc4Codec(boolean encrypt, byte[] keyContent, byte[] ivContent) {
        engine = new BufferedCipher(new CbcBlockCipher(new BlockEngine()));
        engine.init(encrypt, new ParametersWithIV(new KeyParameter(keyContent), ivContent));
    }

    public byte[] finish() {
        byte[] outBuffer = null;
        // getOutputSize(0) sizes the buffer for the final step, and doFinal returns how many bytes
        // it actually wrote.
        int outLength = engine.getOutputSize(0);
        outBuffer = new byte[outLength];
        try {
            int i = engine.doFinal(outBuffer, 0);
            // A shorter result is copied into an exactly sized array, so the caller gets no
            // trailing unused bytes.
            if (i != outBuffer.length) {
                byte[] outputBytes2 = new byte[i];
                System.arraycopy(outBuffer, 0, outputBytes2, 0, i);
                return outputBytes2;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // If doFinal throws, the failure is passed on to the caller and no buffer is returned.
        return outBuffer;
    }

    public byte[] process(byte[] data, int offset, int length) {
        byte[] outBuffer = null;
        // When the cipher reports no output for this update, outBuffer stays null and process
        // returns null, so callers must accept a null result.
        int outLength = engine.getUpdateOutputSize(length);
        if (outLength > 0) {
            outBuffer = new byte[outLength];
        }
        engine.processBytes(data, offset, length, outBuffer, 0);
        return outBuffer;
    }
}
