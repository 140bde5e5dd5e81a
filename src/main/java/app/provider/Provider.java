package app.provider;

/**
 * The app-wide provider held by app.ui.ProviderHolder.
 */
public interface Provider {
}
