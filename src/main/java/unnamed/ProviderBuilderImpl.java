package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The transliteration loaders of the text source: the primary one transliterates the source text
 * (service tag 17), the fallback one the translation (tag 18). Both share the repository, the
 * dispatcher and the cache provider.
 */
public final class ProviderBuilderImpl {
    public Factory repositoryProvider;
    public ValueProvider4 authProvider;
    public Factory dispatcherProvider;
    public ValueProvider4 cacheProvider;
    public ValueProvider4 loginServiceProvider;
    public ValueProvider4 refreshServiceProvider;

    public final Provider<TransliterationService> getPrimary() {
        final ValueProvider4 provider = this.loginServiceProvider;
        return () -> (TransliterationService) provider.get();
    }

    public final Provider<TransliterationService> getFallback() {
        final ValueProvider4 provider = this.refreshServiceProvider;
        return () -> (TransliterationService) provider.get();
    }
}
