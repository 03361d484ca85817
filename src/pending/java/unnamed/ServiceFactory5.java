/*
 * Provider whose byte kind decides what get builds from the value of a single delegate provider.
 * Most kinds wrap that value in a new object. Some return it cast, in an Optional, or as its
 * PackageManager. Several read a member provider of a TranslateComponent and check the result is
 * non-null. get keeps no result of its own, so each call asks the delegate again.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;

import java.util.Objects;
import java.util.Optional;

import okhttp3.OkHttpClient;

import ru.yandex.translate.ui.activities.MainActivity;

public final class ServiceFactory5
implements ValueProvider4 {
    public final byte type;
    public final ValueProvider4 delegate;

    public ServiceFactory5(Object component, ValueProvider4 delegate, byte n) {
        this.type = n;
        this.delegate = delegate;
    }

    public ServiceFactory5(ValueProvider4 provider, byte n) {
        this.type = n;
        this.delegate = provider;
    }

    /**
     * Kind 10; a null delegate throws NullPointerException at construction.
     */
    public ServiceFactory5(ValueProvider4 delegate) {
        this.type = 10;
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * Kind 0, whose get wraps the delegate's value in an ActionHandler.
     */
    public static ServiceFactory5 of(ValueProvider4 delegate) {
        return new ServiceFactory5(delegate, (byte)0);
    }

    @Override
    public final Object get() {
        byte b = this.type;
        ValueProvider4 provider = this.delegate;
        switch (b) {
            case 0: {
                return new ActionHandler((ActionSource)provider.get());
            }
            case 1: {
                return new UriResolver((DataSource)provider.get());
            }
            case 2: {
                // Kinds 2 and 4 return the delegate's value unchanged, only cast to LocalStorage.
                return (LocalStorage)provider.get();
            }
            case 3: {
                return new LocalStorage((Context)provider.get(), new TypedHolder6((byte)9, false));
            }
            case 4: {
                return (LocalStorage)provider.get();
            }
            case 5: {
                // Kind 5 expects an Application from the delegate.
                return ((Application)provider.get()).getPackageManager();
            }
            case 6: {
                return new HistoryRepository((HistoryEventReporter)provider.get());
            }
            case 7: {
                return new ContextProvider((Context)provider.get());
            }
            case 8: {
                return new ShowFrequencyChecker((StorageHolder)provider.get());
            }
            case 9: {
                return new PendingChanges((ShowFrequencyChecker)provider.get());
            }
            case 10: {
                // Optional.of throws NullPointerException if the delegate yields null.
                return Optional.of(provider.get());
            }
            case 11: {
                return new SuspendingRequestClient((ObserverRegistry)provider.get());
            }
            case 12: {
                return new ResourceHolder((Repository)provider.get());
            }
            case 13: {
                return new ConfigLoader((ConfigSource)provider.get());
            }
            case 14: {
                return new ConfigMapper((ConfigSource)provider.get());
            }
            case 15: {
                // Kinds 15 and 19 to 22 read a member provider of the component; checkNotNull
                // throws NullPointerException if it yields null.
                DataSourceHolder holder = (DataSourceHolder)((TranslateComponent)provider.get()).dataSourceHolder.get();
                Preconditions.checkNotNull(holder);
                return holder;
            }
            case 16: {
                return new SecureStorage((Context)provider.get());
            }
            case 17: {
                return new ViewFactory((ViewHolderFactory2)provider.get());
            }
            case 18: {
                return new StartupTimer((StartupReporter)provider.get());
            }
            case 19: {
                ObserverRegistry registry = (ObserverRegistry)((TranslateComponent)provider.get()).observerRegistry.get();
                Preconditions.checkNotNull(registry);
                return registry;
            }
            case 20: {
                Repository repository = (Repository)((TranslateComponent)provider.get()).repository.get();
                Preconditions.checkNotNull(repository);
                return repository;
            }
            case 21: {
                LocalizedStringResolver resolver = (LocalizedStringResolver)((TranslateComponent)provider.get()).localizedStrings.get();
                Preconditions.checkNotNull(resolver);
                return resolver;
            }
            case 22: {
                WidgetTracker tracker = (WidgetTracker)((TranslateComponent)provider.get()).widgetTracker.get();
                Preconditions.checkNotNull(tracker);
                return tracker;
            }
            case 23: {
                return new Preferences((Context)provider.get());
            }
            case 24: {
                // Kinds 24, 27 and 28 always throw IllegalStateException, naming the class that
                // builds those kinds instead.
                throw new IllegalStateException("ServiceFactory5 kind 24 is built as NavigatorProviderFactory");
            }
            case 25: {
                return new SyncController((SyncManager)provider.get());
            }
            case 26: {
                return new OkHttpClient((ClientBuilder)provider.get());
            }
            case 27: {
                throw new IllegalStateException("ServiceFactory5 kind 27 is built as MainActivityBinding");
            }
            case 28: {
                throw new IllegalStateException("ServiceFactory5 kind 28 is built as NavigatorHolderFactory");
            }
        }
        // Any other kind, including negative bytes, wraps the delegate's ConfigHolder in a
        // ConfigWrapper2.
        return new ConfigWrapper2((ConfigHolder)provider.get());
    }
}
