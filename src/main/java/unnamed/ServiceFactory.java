/*
 * Returns one dependency per get() from the value in its holder. Kinds 1 to 4 pull an object from
 * a TranslateComponent, kinds 6 and 7 unwrap a javax.inject.Provider, and kind 0 always throws.
 * The remaining kinds construct a new object around the holder's value on every call.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds one dependency per get() call, chosen by kind. dependencies.value must be the type the
 * chosen case casts it to: Context, TranslateComponent or Provider.
 */
public final class ServiceFactory implements ValueProvider4 {

    /**
     * Fixed at construction and read by get() on every call to choose the case.
     */
    public final byte kind;
    public final ComponentHolder dependencies;

    public ServiceFactory(ComponentHolder dependencies, byte b) {
        this.kind = b;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        ComponentHolder componentHolder = this.dependencies;
        switch (b) {
            case 0:
                // Kind 0 has no binding in this switch, so every get() of such a factory throws
                // IllegalStateException.
                throw new IllegalStateException("ServiceFactory kind 0 waits in ServiceFactoryRest");
            case 1: {
                PrefsStore preferences = ((TranslateComponent) componentHolder.value).getPrefsStore();
                // Dagger's checkNotNullFromComponent throws NullPointerException when the
                // component returns null, so a missing value fails here instead of later.
                Preconditions.checkNotNullFromComponent(preferences);
                return preferences;
            }
            case 2: {
                // Kinds 2 to 4 call get() on a provider held by the component on each call, so
                // whether the same instance comes back depends on that provider.
                CollectionCreator collectionCreator = (CollectionCreator) ((TranslateComponent) componentHolder.value).collectionCreator.get();
                Preconditions.checkNotNullFromComponent(collectionCreator);
                return collectionCreator;
            }
            case 3: {
                ObserverRegistry observerRegistry = (ObserverRegistry) ((TranslateComponent) componentHolder.value).observerRegistry.get();
                Preconditions.checkNotNullFromComponent(observerRegistry);
                return observerRegistry;
            }
            case 4: {
                TokenHolder tokenHolder = (TokenHolder) ((TranslateComponent) componentHolder.value).tokenHolderProvider.get();
                Preconditions.checkNotNullFromComponent(tokenHolder);
                return tokenHolder;
            }
            case 5:
                // Kinds 5, 8, 9, 10 and 11, like the default case, build a new instance on every
                // call, so two calls give two objects.
                return new StorageHelper((Context) componentHolder.value);
            case 6: {
                // Kinds 6 and 7 treat the holder's value itself as the Provider. A value of any
                // other type fails with ClassCastException.
                FlowHolder flowHolder = (FlowHolder) ((Provider) componentHolder.value).get();
                Preconditions.checkNotNullFromComponent(flowHolder);
                return flowHolder;
            }
            case 7: {
                PackageDownloader packageDownloader = (PackageDownloader) ((Provider) componentHolder.value).get();
                Preconditions.checkNotNullFromComponent(packageDownloader);
                return packageDownloader;
            }
            case 8:
                return new CacheStore((Context) componentHolder.value);
            case 9:
                return new FileStore((Context) componentHolder.value);
            case 10:
                return new ReactionStore((Provider) componentHolder.value);
            case 11:
                return new AppThemeHolder((Context) componentHolder.value);
            // Any kind above 11, or a negative one, builds a ContextConfigLoader.
            default:
                return new ContextConfigLoader((Context) componentHolder.value);
        }
    }
}
