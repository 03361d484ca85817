package unnamed;

import javax.inject.Provider;

/**
 * The second set of bindings that ScreenComponent takes from its parent, the app's
 * TranslateComponent: kind picks which one. Each get() asks the parent again. The same kind
 * number in ScopeProvider is another binding.
 */
public final class ScopeFactory implements InstanceProvider, Provider, unnamed.ocrscreen.DependencyProvider {
    /**
     * Selects the branch in get(). Kinds 6, 7, 9 and 12 have a case; every other kind throws,
     * because which parent binding it stands for is not known.
     */
    public final byte kind;
    /**
     * The parent component as ScreenComponent holds it, read as the TranslateComponent it is.
     */
    public final TranslateScope scope;

    public ScopeFactory(TranslateScope scope, byte kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 6: {
                OfflineProvider offlineProvider = (OfflineProvider) ((TranslateComponent) this.scope).quintKind15.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(offlineProvider);
                return offlineProvider;
            }
            case 7: {
                ScreenHolder screenHolder = (ScreenHolder) ((TranslateComponent) this.scope).screenHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(screenHolder);
                return screenHolder;
            }
            case 9: {
                TranslateAnalytics analytics = (TranslateAnalytics) ((TranslateComponent) this.scope).translateAnalyticsProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(analytics);
                return analytics;
            }
            case 12: {
                // A new holder on every call, over the parent's settings store.
                PrefsStore store = (PrefsStore) ((TranslateComponent) this.scope).prefsStoreProvider.get();
                return new PrefsHolder(store);
            }
            default:
                throw new IllegalStateException("ScopeFactory kind " + this.kind + " has no binding");
        }
    }
}
