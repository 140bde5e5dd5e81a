/*
 * Holds one static Provider, set to a new DefaultProvider when the class loads and returned as is
 * by getProvider.
 */
package app.ui;

import app.provider.DefaultProvider;
import app.provider.Provider;

/**
 * 持有全局的 Provider 实例
 */
public final class ProviderHolder {

    public static final ProviderHolder INSTANCE = new ProviderHolder();
    private static Provider provider;

    private ProviderHolder() {
    }

    public final static Provider getProvider() {
        return provider;
    }

    static {
        provider = new DefaultProvider();
    }
}
