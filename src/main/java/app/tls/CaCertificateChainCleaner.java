/*
 * Indexes a fixed set of CA certificates by their subject name so that a certificate's issuer can
 * be found. The constructor fills the map once, and lookups only read it. A lookup takes the
 * certificate's issuer name, fetches the CAs with that subject, and returns the first one whose
 * public key verifies the certificate's signature. Equality and hashing depend only on this map.
 */
package app.tls;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;


public final class CaCertificateChainCleaner implements okhttp3.internal.tls.TrustRootIndex {
    /**
     * Keys are CA subject names. The linked collections keep constructor order, so candidates are
     * tried in the order they were passed, and equal certificates given twice are stored once.
     */
    private final Map<X500Principal, Set<X509Certificate>> caCertsByIssuer = new LinkedHashMap();

    public CaCertificateChainCleaner(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> subjectCerts = this.caCertsByIssuer.get(subjectX500Principal);

            if (subjectCerts == null) {
                Set<X509Certificate> linkedHashSet = new LinkedHashSet<>();
                this.caCertsByIssuer.put(subjectX500Principal, linkedHashSet);
                subjectCerts = linkedHashSet;
            }
            subjectCerts.add(caCert);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        // A certificate's issuer name is matched against CA subject names, because a CA signs
        // certificates as that subject.
        Set<X509Certificate> set = this.caCertsByIssuer.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            boolean verified = false;
            try {
                // verify throws when the signature does not match the key. For example, if two CAs
                // share a subject and only the second holds the signing key, the first throws here
                // and the second is returned.
                cert.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception e) {
                // a candidate whose key does not verify the certificate is skipped
            }
            if (verified) {
                return candidate;
            }
        }
        // Reached when CAs share the issuer name but none of their keys verifies the signature.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof CaCertificateChainCleaner) && Intrinsics.areEqual(((CaCertificateChainCleaner) obj).caCertsByIssuer, this.caCertsByIssuer));
    }

    @Override
    public int hashCode() {
        return this.caCertsByIssuer.hashCode();
    }
}
