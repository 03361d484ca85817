package unnamed;

import javax.inject.Provider;

/**
 * The second set of bindings that ScreenComponent takes from its parent, the app's
 * TranslateComponent: kind picks which one. Each get() asks the parent again. The same kind
 * number in ScopeProvider is another binding.
 */
public final class ScopeFactory implements InstanceProvider, Provider, unnamed.ocrscreen.DependencyProvider {
    /**
     * Selects the branch in get(). Kinds 6, 7, 8, 9, 12 and 14 have a case; every other kind
     * throws, because which parent binding it stands for is not known.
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
            case 8: {
                // The scope the screens share (the parent's scopedLifecycle, which the quick translate
                // and card screens take), read by ComponentProvider5 as the ScopedLifecycle. GUESS:
                // the parent's one ScopedLifecycle binding.
                ScopedLifecycle lifecycle = (ScopedLifecycle) ((TranslateComponent) this.scope).scopedLifecycleProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(lifecycle);
                return lifecycle;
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
            case 14: {
                // The dictionary adapters' compose state, as ScreenComponent2 takes it from the parent.
                ComposeState composeState = (ComposeState) ((TranslateComponent) this.scope).queueProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(composeState);
                return composeState;
            }
            default:
                throw new IllegalStateException("ScopeFactory kind " + this.kind + " has no binding");
        }
    }
}
