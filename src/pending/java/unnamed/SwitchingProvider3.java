/*
 * One provider class that serves many dependencies, chosen by providerId in get(). Each id casts
 * the single held value to the type that id needs, such as Application, AppComponent,
 * ServiceLocator2, CoroutineDispatcher, Context, TranslateComponent or ViewGroup. It then either
 * returns an accessor's result after Checks.checkNotNull or builds a new wrapper. Nothing is
 * cached here, so every get() calls the accessor again or creates a fresh object. The id and the
 * held value must match at construction; otherwise the cast throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

public final class SwitchingProvider3 implements ValueProvider4 {

    /**
     * Ids 0–28 have their own cases; any other byte, including a negative one, falls to the
     * default, which wraps a Context.
     */
    public final byte providerId;
    public final ValueHolder dependencies;

    public SwitchingProvider3(ValueHolder dependencies, byte providerId) {
        this.providerId = providerId;
        this.dependencies = dependencies;
    }

    /**
     * Always uses id 0, so the held value must be an Application.
     */
    public SwitchingProvider3(ProviderModule module, ValueHolder dependencies) {
        this.providerId = (byte) 0;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        byte id = this.providerId;
        ValueHolder dependencies = this.dependencies;
        switch (id) {
            case 0:
                return ((Application) dependencies.value).getApplicationContext();
            // Ids 1–8 read from an AppComponent, and each result goes through Checks.checkNotNull.
            case 1:
                Object config = ((AppComponent) dependencies.value).getConfig();
                Checks.checkNotNull(config);
                return config;
            case 2:
                Object httpClient = ((AppComponent) dependencies.value).getHttpClient();
                Checks.checkNotNull(httpClient);
                return httpClient;
            case 3:
                Object repository = ((AppComponent) dependencies.value).getRepository();
                Checks.checkNotNull(repository);
                return repository;
            case 4:
                Object authStorage = ((AppComponent) dependencies.value).getAuthStorage();
                Checks.checkNotNull(authStorage);
                return authStorage;
            case 5:
                Object appDeviceInfo = ((AppComponent) dependencies.value).getDeviceInfo();
                Checks.checkNotNull(appDeviceInfo);
                return appDeviceInfo;
            case 6:
                Object cache = ((AppComponent) dependencies.value).getCache();
                Checks.checkNotNull(cache);
                return cache;
            case 7:
                Object appAnalytics = ((AppComponent) dependencies.value).getAnalytics();
                Checks.checkNotNull(appAnalytics);
                return appAnalytics;
            case 8:
                Object experiments = ((AppComponent) dependencies.value).getExperiments();
                Checks.checkNotNull(experiments);
                return experiments;
            // Builds a new AuthStateHolder on each call and passes the auth storage without a null
            // check.
            case 9:
                AppComponent appComponent = (AppComponent) dependencies.value;
                return new AuthStateHolder(appComponent.getAuthStorage());
            // Ids 10–22 cast the value to ServiceLocator2. Example: id 14 returns getNetwork() of
            // the held locator.
            case 10:
                Object database = ((ServiceLocator2) dependencies.value).getDatabase();
                Checks.checkNotNull(database);
                return database;
            case 11:
                ServiceLocator2 locator = (ServiceLocator2) dependencies.value;
                return new ResourceLogger(locator.getLogger(), locator.getResources());
            // Ids 12, 13 and 18 each wrap the same auth storage in a different new object.
            case 12:
                locator = (ServiceLocator2) dependencies.value;
                return new AuthTokenStore(locator.getAuthStorage());
            case 13:
                locator = (ServiceLocator2) dependencies.value;
                return new DataSourceHolder(locator.getAuthStorage());
            case 14:
                Object network = ((ServiceLocator2) dependencies.value).getNetwork();
                Checks.checkNotNull(network);
                return network;
            case 15:
                Object tracker = ((ServiceLocator2) dependencies.value).getTracker();
                Checks.checkNotNull(tracker);
                return tracker;
            case 16:
                Object session = ((ServiceLocator2) dependencies.value).getSession();
                Checks.checkNotNull(session);
                return session;
            case 17:
                Object settings = ((ServiceLocator2) dependencies.value).getSettings();
                Checks.checkNotNull(settings);
                return settings;
            case 18:
                ServiceLocator2 serviceLocator = (ServiceLocator2) dependencies.value;
                return new SuspendingRunner(serviceLocator.getAuthStorage());
            case 19:
                Object scheduler = ((ServiceLocator2) dependencies.value).getScheduler();
                Checks.checkNotNull(scheduler);
                return scheduler;
            case 20:
                Object deviceInfo = ((ServiceLocator2) dependencies.value).getDeviceInfo();
                Checks.checkNotNull(deviceInfo);
                return deviceInfo;
            case 21:
                Object preferences = ((ServiceLocator2) dependencies.value).getPreferences();
                Checks.checkNotNull(preferences);
                return preferences;
            case 22:
                Object analytics = ((ServiceLocator2) dependencies.value).getAnalytics();
                Checks.checkNotNull(analytics);
                return analytics;
            case 23:
                // Ids 23, 24 and 26–28 construct a fresh wrapper around the raw held value each
                // time.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) dependencies.value;
                return new DispatcherScope(dispatcher);
            case 24:
                Context ctx = (Context) dependencies.value;
                return new ContextHolder4(ctx);
            case 25:
                // Delegates to the TranslateComponent's own provider and checks the result.
                AuthTokenStore authTokenStore = (AuthTokenStore) ((TranslateComponent) dependencies.value).authTokenStoreProvider.get();
                Checks.checkNotNull(authTokenStore);
                return authTokenStore;
            case 26:
                Context ct = (Context) dependencies.value;
                return new ContextService(ct);
            case 27:
                ct = (Context) dependencies.value;
                return new BitmapUriSaver(ct);
            case 28:
                ViewGroup parent = (ViewGroup) dependencies.value;
                return new ViewGroupHolder(parent);
            default:
                // Reached by every id outside 0–28, and also by the two-argument constructor if it
                // is given such an id.
                Context appContext = (Context) dependencies.value;
                return new ContextBinder(appContext);
        }
    }
}
