package app.crypto;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Arrays;

/**
 * CBC over any block cipher: each plaintext block is XORed with the previous ciphertext block (the
 * IV for the first). Chain state carries across processBlock calls, so blocks must come in order;
 * reset() restarts from the IV.
 */
public class CbcBlockCipher implements BlockCipher {

    private byte[] iv;

    /**
     * Chaining value XORed into the next block; in encryption it also holds the cipher input.
     */
    private byte[] cbcV;

    /**
     * Decryption saves the current ciphertext here, since out may be the same array as in.
     */
    private byte[] cbcNextV;

    private int blockSize;

    private BlockCipher cipher;

    private boolean      encrypting;

    /**
     * Basic constructor.
     *
     * @param cipher the block cipher to be used as the basis of chaining.
     */
    public CbcBlockCipher(
            BlockCipher     cipher) {

        this.cipher = cipher;
        // Fixed at construction; iv, cbcV and cbcNextV all have this length.
        this.blockSize = cipher.getBlockSize();

        this.iv = new byte[blockSize];
        this.cbcV = new byte[blockSize];
        this.cbcNextV = new byte[blockSize];
    }

    /**
     * Initialise the cipher and, possibly, the initialisation vector (IV).
     *
     * @param encrypting
     *            if true the cipher is initialised for encryption, if false for
     *            decryption.
     * @param params
     *            the key and other data required by the cipher.
     * @exception IllegalArgumentException
     *                if the IV length differs from the block size.
     */
    @Override
    public void init(
            boolean                             encrypting,
            CipherParameters params)
    {
        this.encrypting = encrypting;
        // Without ParametersWithIV the IV stored earlier is kept and only the key is passed on.
        if (params instanceof ParametersWithIV)
        {
            ParametersWithIV ivData = (ParametersWithIV)params;
            byte[]      iv = ivData.getIV();

            if (iv.length != blockSize)
            {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }

            // Copied, so later changes to the caller's array do not affect this cipher.
            System.arraycopy(iv, 0, this.iv, 0, iv.length);

            // Restarts the chain from the new IV before the wrapped cipher is initialised.
            reset();

            cipher.init(encrypting, ivData.getParameters());
        }
        else
        {
            reset();

            cipher.init(encrypting, params);
        }
    }

    @Override
    public String getAlgorithmName() {
        return cipher.getAlgorithmName() + "/CBC";
    }

    /**
     * return the block size of the underlying cipher.
     *
     * @return the block size of the underlying cipher.
     */
    @Override
    public int getBlockSize()
    {
        return cipher.getBlockSize();
    }

    /**
     * Process one block of input from the array in and write it to the out array.
     *
     * @param in the array containing the input data.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the output data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @exception DataLengthException if there isn't enough data in in.
     * @return the number of bytes processed and produced.
     */
    @Override
    public int processBlock(
            byte[]      in,
            int                 inOff,
            byte[]      out,
            int                 outOff)
    {
        return (encrypting) ? encryptBlock(in, inOff, out, outOff) : decryptBlock(in, inOff, out, outOff);
    }

    /**
     * Reset the chaining vector back to the IV and reset the underlying
     * cipher.
     */
    @Override
    public void reset()
    {
        System.arraycopy(iv, 0, cbcV, 0, iv.length);
        // Its contents are always overwritten before they are read.
        Arrays.fill(cbcNextV, (byte)0);

        cipher.reset();
    }

    /**
     * Do the appropriate chaining step for CBC mode encryption.
     *
     * @param in the array containing the data to be encrypted.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the encrypted data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @exception DataLengthException if there isn't enough data in in.
     * @return the number of bytes processed and produced.
     */
    private int encryptBlock(
            byte[]      in,
            int                 inOff,
            byte[]      out,
            int                 outOff)
    {
        // Only the input is bounds-checked here; output bounds are left to the wrapped cipher.
        if ((inOff + blockSize) > in.length)
        {
            throw new DataLengthException("input buffer too short");
        }

        /*
         * XOR the cbcV and the input,
         * then encrypt the cbcV
         */
        for (int i = 0; i < blockSize; i++)
        {
            // XOR in place, so cbcV now holds the block the cipher encrypts.
            cbcV[i] ^= in[inOff + i];
        }

        // The ciphertext written to out is then copied into cbcV to chain the next block.
        int length = cipher.processBlock(cbcV, 0, out, outOff);

        /*
         * copy ciphertext to cbcV
         */
        System.arraycopy(out, outOff, cbcV, 0, cbcV.length);

        return length;
    }

    /**
     * Do the appropriate chaining step for CBC mode decryption.
     *
     * @param in the array containing the data to be decrypted.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the decrypted data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @exception DataLengthException if there isn't enough data in in.
     * @return the number of bytes processed and produced.
     */
    private int decryptBlock(
            byte[]      in,
            int                 inOff,
            byte[]      out,
            int                 outOff)
    {
        if ((inOff + blockSize) > in.length)
        {
            throw new DataLengthException("input buffer too short");
        }

        // Saved before processing because out may overlap in and overwrite the ciphertext needed
        // as the next chaining value.
        System.arraycopy(in, inOff, cbcNextV, 0, blockSize);

        int length = cipher.processBlock(in, inOff, out, outOff);

        /*
         * XOR the cbcV and the output
         */
        for (int i = 0; i < blockSize; i++)
        {
            // Gives P2 = D(C2) XOR C1; for the first block the IV stands in for C1.
            out[outOff + i] ^= cbcV[i];
        }

        /*
         * swap the back up buffer into next position
         */
        byte[] tmp = cbcV;

        // Swapping instead of copying makes this ciphertext the next chaining value and reuses the
        // old buffer for the next save.
        cbcV = cbcNextV;
        cbcNextV = tmp;

        return length;
    }
}
