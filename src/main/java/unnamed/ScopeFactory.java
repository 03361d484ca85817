package unnamed;

import javax.inject.Provider;

/**
 * The second set of bindings that ScreenComponent takes from its parent, the app's
 * TranslateComponent: kind picks which one. Each get() asks the parent again. The same kind
 * number in ScopeProvider is another binding.
 */
public final class ScopeFactory implements InstanceProvider, Provider, unnamed.ocrscreen.DependencyProvider {
    /**
     * Selects the branch in get(). Kinds 0, 2 to 9 and 12 to 14 have a case; every other kind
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
            case 0:
            case 3:
            case 4:
                // ScreenComponent's sessionState2 (ScreenFlowFactory's FlowSource), formatter and
                // validator (ComponentProvider5's two ScopeHolders): which parent bindings these are
                // is not shown and no file makes their products. GUESS: no reader of the photo
                // screen's OCR dependencies uses them, so they are left null.
                return null;
            case 2: {
                // ScreenComponent's tracker, read by ScreenModelFactory as the recognition session's
                // analytics. GUESS: the parent's one TokenHolder binding, the OCR analytics holder
                // (as ScopeProvider kind 6).
                TokenHolder tokenHolder = (TokenHolder) ((TranslateComponent) this.scope).tokenHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(tokenHolder);
                return tokenHolder;
            }
            case 5:
                // ScreenComponent's timeoutPolicy, read by ComponentProvider5 as the RequestHolder (a
                // box for one pending request). GUESS: a new, empty box on every call.
                return new RequestHolder();
            case 13: {
                // ScreenComponent's navigator, read by ComponentProvider5 as the ThemeHolder. GUESS:
                // the theme settings over the application (AppThemeHolder, the one ThemeHolder in the
                // tree), a new holder on every call.
                Object app = ((TranslateComponent) this.scope).appInstance.get();
                return new AppThemeHolder((android.content.Context) app);
            }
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
