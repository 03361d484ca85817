/*
 * A dependency provider that builds a fresh object on each get, choosing what to build by which
 * constructor made it. The first constructor sets kind 0 and builds a ServiceController. The
 * second sets kind 1 and builds a ViewModelFactory3. The six provider fields hold different things
 * per kind, so their names do not describe their contents. get casts the providers back to the
 * concrete provider types and results each constructor was given. Every call asks each provider
 * again and passes the results to a new object.
 */
package unnamed;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

public final class ProviderFactory4 implements ValueProvider4 {
    /**
     * 0 for the first constructor, 1 for the second; any other value would also take the second
     * branch in get.
     */
    public final byte kind;
    public final ValueProvider4 contextProvider;
    public final ValueProvider4 settingsProvider;
    public final ValueProvider4 dependencyProvider;
    public final ValueProvider4 storageProvider;
    public final ValueProvider4 sessionProvider;
    public final ValueProvider4 analyticsProvider;

    /**
     * For kind 0, dependencyProvider supplies the Context, storageProvider the Lifecycle,
     * sessionProvider the ServiceLogger, contextProvider the ServiceConfig, settingsProvider the
     * ServiceRegistry and analyticsProvider the CoroutineDispatcher.
     */
    public ProviderFactory4(Factory componentHolder, SingletonProvider storageProvider, SingletonProvider sessionProvider, ValueProvider4 contextProvider, ValueProvider4 settingsProvider, SingletonProvider analyticsProvider) {
        this.kind = (byte) 0;
        this.dependencyProvider = componentHolder;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * For kind 1, the providers supply in order StateBox, StoryRepository,
     * TypeAdapterRuntimeTypeWrapper, StoryAnalytics, WrapperHolder3 and StoryNavigator.
     */
    public ProviderFactory4(ValueProvider4 contextProvider, ValueProvider4 settingsProvider, ValueProvider4 dependencyProvider, Factory componentHolder, TypedProvider typedProvider, ValueProvider4 analyticsProvider) {
        this.kind = (byte) 1;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.dependencyProvider = dependencyProvider;
        this.storageProvider = componentHolder;
        this.sessionProvider = typedProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) ((Factory) this.dependencyProvider).get();
                Lifecycle lifecycle = (Lifecycle) ((SingletonProvider) this.storageProvider).get();
                ServiceLogger serviceLogger = (ServiceLogger) ((SingletonProvider) this.sessionProvider).get();
                ServiceConfig serviceConfig = (ServiceConfig) this.contextProvider.get();
                ServiceRegistry serviceRegistry = (ServiceRegistry) this.settingsProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((SingletonProvider) this.analyticsProvider).get();
                // A new ContextHelper is built from the same Context passed first, so both share
                // one context.
                return new ServiceController(context, lifecycle, serviceLogger, serviceConfig, serviceRegistry, new ContextHelper(context), dispatcher);
            default:
                StateBox stateBox = (StateBox) this.contextProvider.get();
                StoryRepository storyRepository = (StoryRepository) this.settingsProvider.get();
                TypeAdapterRuntimeTypeWrapper typeAdapterRuntimeTypeWrapper = (TypeAdapterRuntimeTypeWrapper) this.dependencyProvider.get();
                StoryAnalytics storyAnalytics = (StoryAnalytics) this.storageProvider.get();
                WrapperHolder3 wrapperHolder3 = (WrapperHolder3) ((TypedProvider) this.sessionProvider).get();
                StoryNavigator storyNavigator = (StoryNavigator) this.analyticsProvider.get();
                // The constructor takes these values in a different order from the field reads
                // above.
                return new ViewModelFactory3(wrapperHolder3, storyNavigator, storyRepository, storyAnalytics, typeAdapterRuntimeTypeWrapper, stateBox);
        }
    }
}
