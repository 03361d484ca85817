package unnamed;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

/**
 * A binding that ScreenComponent takes from its parent, the app's TranslateComponent: kind picks
 * which one. Nothing is cached here; each get() asks the parent again, and the parent's own
 * bindings cache their objects. The same kind number in ScopeFactory is another binding.
 */
public final class ScopeProvider implements InstanceProvider, Provider, unnamed.ocrscreen.ScopedProvider {
    /**
     * Selects the branch in get(). Kinds 0, 1, 4, 17, 23 and 25 have a case; every other kind
     * throws, because which parent binding it stands for is not known.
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
            case 17: {
                // The parent's ModelHolder3 (ComponentProvider5 reads it as one), not cast here.
                Object modelHolder = ((TranslateComponent) this.scope).modelHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(modelHolder);
                return modelHolder;
            }
            case 23: {
                // A new holder on every call, over the parent's one font set.
                FontSet fontSet = (FontSet) ((TranslateComponent) this.scope).fontSetProvider.get();
                return new ProviderHolder(fontSet);
            }
            case 25: {
                FontSet fontSet = (FontSet) ((TranslateComponent) this.scope).fontSetProvider.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(fontSet);
                return fontSet;
            }
            default:
                throw new IllegalStateException("ScopeProvider kind " + this.kind + " has no binding");
        }
    }
}
