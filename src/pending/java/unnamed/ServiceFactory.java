package unnamed;

import kotlin.ResultKt;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds one dependency per get() call, chosen by kind. dependencies.value must be the type the
 * chosen case casts it to: Context, AppComponent or Provider.
 */
public final class ServiceFactory implements ValueProvider4 {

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
                return new ResourceItemsProvider((Context) componentHolder.value);
            case 1: {
                PrefsStore preferences = ((AppComponent) componentHolder.value).getPreferences();
                ResultKt.check(preferences);
                return preferences;
            }
            case 2: {
                CollectionCreator collectionCreator = ((AppComponent) componentHolder.value).getCollectionCreator();
                ResultKt.check(collectionCreator);
                return collectionCreator;
            }
            case 3: {
                ObserverRegistry observerRegistry = ((AppComponent) componentHolder.value).getObserverRegistry();
                ResultKt.check(observerRegistry);
                return observerRegistry;
            }
            case 4: {
                TokenHolder tokenHolder = ((AppComponent) componentHolder.value).getTokenHolder();
                ResultKt.check(tokenHolder);
                return tokenHolder;
            }
            case 5:
                return new StorageHelper((Context) componentHolder.value);
            case 6: {
                FlowHolder flowHolder = (FlowHolder) ((Provider) componentHolder.value).get();
                ResultKt.check(flowHolder);
                return flowHolder;
            }
            case 7: {
                PackageDownloader packageDownloader = (PackageDownloader) ((Provider) componentHolder.value).get();
                ResultKt.check(packageDownloader);
                return packageDownloader;
            }
            case 8:
                return new CacheStore((Context) componentHolder.value);
            case 9:
                return new FileStore((Context) componentHolder.value);
            case 10:
                return new ReactionStore((Provider) componentHolder.value);
            case 11:
                return new SyncManager((Context) componentHolder.value);
            // Any kind above 11, or a negative one, builds a ConfigLoader.
            default:
                return new ConfigLoader((Context) componentHolder.value);
        }
    }
}
