package app.provider;

/**
 * The provider ProviderHolder starts with.
 */
public class DefaultProvider implements Provider {
}
