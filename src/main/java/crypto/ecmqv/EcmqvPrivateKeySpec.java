/*
 * Bundles two private keys and an optional public key into a single PrivateKey object labelled
 * with the algorithm "ECMQV". It has no encoded form, since getEncoded and getFormat both return
 * null, so it can only carry the keys as an object.
 */
package crypto.ecmqv;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.KeySpec;

public class EcmqvPrivateKeySpec implements KeySpec, java.security.PrivateKey {

    private PrivateKey privateKey;
    private PrivateKey otherPrivateKey;
    private PublicKey publicKey;

    public EcmqvPrivateKeySpec(PrivateKey privateKey, PrivateKey otherPrivateKey) {
        // The two-argument form leaves the public key null.
        this(privateKey, otherPrivateKey, null);
    }

    public EcmqvPrivateKeySpec(PrivateKey privateKey, PrivateKey otherPrivateKey, PublicKey publicKey) {
        super();
        this.privateKey = privateKey;
        this.otherPrivateKey = otherPrivateKey;
        this.publicKey = publicKey;
    }

    @Override
    public String getAlgorithm() {
        return "ECMQV";
    }

    @Override
    public byte[] getEncoded() {
        return null;
    }

    @Override
    public String getFormat() {
        return null;
    }

}
