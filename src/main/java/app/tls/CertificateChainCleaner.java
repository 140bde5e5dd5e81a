package app.tls;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import m8.k_2;

import util.collection.g_2;
import util.collection.l_2;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String host);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; this only reaches the private constructor.
         */
        public Companion(g_2 marker) {
            this();
        }

        /**
         * The cleaner is built by k_2.a's result, not by this class.
         */
        public final CertificateChainCleaner forTrustManager(X509TrustManager trustManager) {
            l_2.f(trustManager, "trustManager");
            k_2 provider = k_2.a;
            return provider.g().c(trustManager);
        }
    }
}
