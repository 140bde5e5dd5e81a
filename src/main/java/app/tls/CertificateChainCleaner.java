/*
 * Abstract cleaner that maps a certificate chain and host to a cleaned certificate list. Its
 * companion builds okhttp's own cleaner for a trust manager by delegating to the current okhttp
 * Platform.
 */
package app.tls;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String host);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The cleaner is built by Platform.Companion.get()'s result, not by this class.
         */
        public final okhttp3.internal.tls.CertificateChainCleaner forTrustManager(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            Platform.Companion provider = Platform.Companion;
            // The result is okhttp's cleaner type, not a subclass of this abstract class.
            return provider.get().buildCertificateChainCleaner(trustManager);
        }
    }
}
