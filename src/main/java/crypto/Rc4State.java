/*
 * Holds an RC4 keystream state. keySchedule fills and permutes the 256-entry table from a key and
 * resets both indices. transform XORs each input byte with the next keystream byte while it keeps
 * permuting the table. Table and indices persist between calls, so successive transforms continue
 * one stream.
 */
package crypto;

public class Rc4State {

    private byte[] sBox = new byte[256];
    private int j;

    private int i;

    public void transformInPlace(byte[] data) {
        transform(data, 0, data.length, data, 0);
    }

    public void transformInPlace(byte[] data, int offset, int length) {
        transform(data, offset, length, data, offset);
    }

    public void transform(byte[] input, int inpOffset, int length, byte[] output, int outOffset) {
        byte b = 0;
        int inpIndex = inpOffset;
        // Each output byte depends only on the input byte at the same step, so in-place use with
        // the same array and offset works.
        int inpLimit = inpOffset + length;
        while (inpIndex < inpLimit) {
            // 交换
            i = 0xFF & (i + 1);
            b = sBox[i];
            // Table entries are signed bytes, but masking with 0xFF keeps both indices in 0..255;
            // for example, i=255 steps to 0.
            j = 0xFF & (j + b);
            sBox[i] = sBox[j];
            sBox[j] = b;

            output[inpIndex - inpOffset + outOffset] =
                    (byte) (input[inpIndex] ^ sBox[0xFF & (sBox[i] + b)]);
            inpIndex++;
        }
    }

    public void transform(byte[] input, byte[] output) {
        transform(input, 0, input.length, output, 0);
    }

    public void setKey(byte[] key) {
        keySchedule(key, 0, key.length);
    }

    public void keySchedule(byte[] key, int offset, int length) {
        int t = 0;
        byte tmp;

        // 初始化
        for (int j = 0; j < 256; j++) {
            sBox[j] = (byte) j;
        }

        i = 0;
        j = 0;

        // 相对 offset 的密钥下标
        int keyIndex = 0;
        t = 0;

        for (int j = 0; j < 256; j++) {
            t = 0xff & (t + key[keyIndex + offset] + sBox[j]);
            tmp = sBox[j];
            sBox[j] = sBox[t];
            sBox[t] = tmp;
            keyIndex++;
            // The key is cycled. With length 16, keyIndex runs 0..15 and wraps, so the 256 steps
            // use each key byte 16 times. A zero length makes this throw.
            keyIndex %= length;
        }
    }
}
