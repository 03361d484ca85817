package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

/**
 * A binding that ScreenComponent takes from its parent, the app's TranslateComponent: kind picks
 * which one. Nothing is cached here; each get() asks the parent again, and the parent's own
 * bindings cache their objects. The same kind number in ScopeFactory is another binding.
 */
public final class ScopeProvider implements InstanceProvider, Provider, unnamed.ocrscreen.ScopedProvider {
    /**
     * Selects the branch in get(). Kinds 0 to 6, 8 to 10, 16, 17 and 19 to 29 have a case; every
     * other kind throws, because which parent binding it stands for is not known.
     */
    public final byte kind;
    /**
     * The parent component as ScreenComponent holds it, read as the TranslateComponent it is.
     */
    public final TranslateScope scope;

    public ScopeProvider(TranslateScope scope, byte kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
            case 3:
            case 5:
            case 9:
            case 27:
            case 28:
            case 29:
                // ScreenComponent's refreshState (ComponentProvider5's JsonHolder), PagerModelFactory's
                // logger and dispatchers, flags (the ThemeProvider), the json parser (CombiningProvider kind 6's second input) and ScreenFlowFactory's sink
                // and tracker: which parent bindings these are is not shown and no file makes their
                // products for this screen. GUESS: no reader of the photo screen's OCR dependencies
                // uses them, so they are left null.
                return null;
            case 0: {
                ActivityHolder holder = (ActivityHolder) ((TranslateComponent) this.scope).activityHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(holder);
                return holder;
            }
            case 1: {
                CoroutineScope scopeOwner = (CoroutineScope) ((TranslateComponent) this.scope).coroutineScopeOwnerProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(scopeOwner);
                return scopeOwner;
            }
            case 4: {
                EventDispatchObserver observer = (EventDispatchObserver) ((TranslateComponent) this.scope).eventDispatchObserverProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(observer);
                return observer;
            }
            case 6: {
                // The OCR analytics holder ComponentProvider5 reads as the TokenHolder: the parent's
                // one TokenHolder binding (the reporter the quick translate screen takes too). GUESS:
                // PagerModelFactory's first-commit cast named it ResourceStrings, which it is not
                // (mended there).
                TokenHolder tokenHolder = (TokenHolder) ((TranslateComponent) this.scope).tokenHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(tokenHolder);
                return tokenHolder;
            }
            case 8: {
                // The application (MappedProvider kind 14 makes the plural rules loader over it).
                // GUESS: which parent binding; the loader keeps only the application context.
                Object app = ((TranslateComponent) this.scope).appInstance.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(app);
                return app;
            }
            case 10: {
                // ScreenComponent's sortOrder, read by ComponentProvider5 as the LeaseHolder and by
                // the photo OCR view as its recognition's TranslationService (PhotoOcrDependencies
                // kind 27). GUESS: which part is the service is not shown; the app's online batch
                // translator (TypedProviderFactory type 3), as the camera view's graph takes it.
                Object service = ((TranslateComponent) this.scope).octKind3.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(service);
                return service;
            }
            case 16: {
                // The dispatcher ComponentProvider5 hands on beside the parent's coroutine scope
                // (kind 1). GUESS: the IO dispatcher (the OCR image work); PagerModelFactory's
                // first-commit cast named it AppSettings (AppSettings2), which it is not (mended there).
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((TranslateComponent) this.scope).ioDispatcher.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(dispatcher);
                return dispatcher;
            }
            case 17: {
                // The parent's ModelHolder3 (ComponentProvider5 reads it as one), not cast here.
                Object modelHolder = ((TranslateComponent) this.scope).modelHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(modelHolder);
                return modelHolder;
            }
            case 19: {
                // The dictionary adapter's parts (the word card's entries), read by ComponentProvider5
                // as ScreenComponent2 takes them from the parent: kinds 19 to 22 and 24.
                DataSourceFactory2 dataSource = (DataSourceFactory2) ((TranslateComponent) this.scope).viewStore.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(dataSource);
                return dataSource;
            }
            case 20: {
                EmptyBinder emptyBinder = (EmptyBinder) ((TranslateComponent) this.scope).tokenProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(emptyBinder);
                return emptyBinder;
            }
            case 21: {
                ExtraBinder extraBinder = (ExtraBinder) ((TranslateComponent) this.scope).keyProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(extraBinder);
                return extraBinder;
            }
            case 22: {
                FontHolder fontHolder = (FontHolder) ((TranslateComponent) this.scope).routeStore.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(fontHolder);
                return fontHolder;
            }
            case 23: {
                // A new holder on every call, over the parent's one font set.
                FontSet fontSet = (FontSet) ((TranslateComponent) this.scope).fontSetProvider.get();
                return new ProviderHolder(fontSet);
            }
            case 24: {
                HeaderBinder headerBinder = (HeaderBinder) ((TranslateComponent) this.scope).windowProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(headerBinder);
                return headerBinder;
            }
            case 25: {
                FontSet fontSet = (FontSet) ((TranslateComponent) this.scope).fontSetProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(fontSet);
                return fontSet;
            }
            case 26: {
                // The HTTP client holder SingleDependencyFactory kind 6 wraps in the ModelHolder
                // (its one constructor takes a RepositoryHolder): the parent's RepositoryHolder.
                RepositoryHolder repositoryHolder = (RepositoryHolder) ((TranslateComponent) this.scope).repositoryHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(repositoryHolder);
                return repositoryHolder;
            }
            default:
                throw new IllegalStateException("ScopeProvider kind " + this.kind + " has no binding");
        }
    }
}
