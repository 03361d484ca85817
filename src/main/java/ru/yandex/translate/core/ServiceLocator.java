package ru.yandex.translate.core;

import androidx.work.WorkManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import unnamed.ActivityHolder;
import unnamed.AdsInitializer;
import unnamed.AppPreferences;
import unnamed.AuthViewModel;
import unnamed.ClientConfig;
import unnamed.ClientOptions;
import unnamed.ConnectionBundle;
import unnamed.ContextHolder;
import unnamed.ContextHolder2;
import unnamed.ErrorReporter;
import unnamed.FlowHolder;
import unnamed.LanguageAvailability;
import unnamed.LauncherIconManager;
import unnamed.MigrationConfig;
import unnamed.NetworkTypeComparator;
import unnamed.NetworkTypeReporter;
import unnamed.OfflineProvider;
import unnamed.Preconditions2;
import unnamed.RegistryComponent;
import unnamed.RequestFactory;
import unnamed.ReviewStorage;
import unnamed.StartupScope;
import unnamed.StartupTask;
import unnamed.TranslateAnalytics;
import unnamed.TranslateComponent;
import unnamed.TranslateComponentProvider;
import unnamed.TranslateComponents;
import unnamed.TranslatorLanguageObserver;
import unnamed.TranslatorState;
import unnamed.enginestore.StorageHolder;

/**
 * Dependency root of the application. TranslateApp creates one per process in onCreate and calls
 * register, which fills the app's injected fields. The translate component graph is built on the
 * first getComponent call and kept for the life of the process.
 */
public final class ServiceLocator {
    public final TranslateApp app;
    private TranslateComponent component;

    /**
     * The screen translation feature's ServiceComponents, read by its tile, capture service and
     * permission activity in onCreate, built once over the component graph. No graph in the tree
     * builds that subcomponent; its products are the ones its readers cast to. GUESS: the
     * settings, the permission store and the capture session are one each per process; the
     * capture flow runs in the app scope; the feature flags and the icon come from the same
     * bundle as the app's screen translation toggle (ProviderSwitch2 kind 21).
     */
    public final kotlin.Lazy componentsLazy = kotlin.LazyKt.lazy(this::buildServiceComponents);

    private unnamed.ServiceComponents buildServiceComponents() {
        TranslateComponent graph = getComponent();
        Object bundle = graph.tripleSwitchKind21.get();
        unnamed.ScreenTranslationSettings settings =
                new unnamed.ScreenTranslationSettings(new unnamed.ScreenTranslationStore(this.app),
                        (unnamed.TranslateAnalytics) graph.translateAnalyticsProvider.get());
        unnamed.PermissionStore permissions = new unnamed.PermissionStore();
        unnamed.CaptureSession session = new unnamed.CaptureSession(this.app, permissions);
        Object scope = graph.scopeOwnerProvider.get();
        return new unnamed.ServiceComponents(
                given(settings), given(bundle), given(scope), given(session), given(permissions), given(settings),
                given(bundle), new unnamed.ComponentProvider(graph.translateAnalyticsProvider::get, (byte) 8));
    }

    private static unnamed.ComponentProvider given(Object value) {
        return new unnamed.ComponentProvider(() -> value, (byte) 30);
    }

    public ServiceLocator(TranslateApp app) {
        this.app = app;
    }

    /**
     * Builds the full graph (variant 1 of TranslateComponentProvider) once. Building it also
     * publishes the shared TranslateComponents in Preconditions2.components.
     */
    public final synchronized TranslateComponent getComponent() {
        if (component == null) {
            component = (TranslateComponent) new TranslateComponentProvider(app, this, (byte) 1).invoke();
        }
        return component;
    }

    /**
     * The graph the home screen widgets read (their app icon look), the component graph itself.
     */
    public final TranslateComponent widgetGraph() {
        return getComponent();
    }

    /**
     * The TranslateComponents built together with the component graph.
     */
    public final TranslateComponents getComponents() {
        getComponent();
        return Preconditions2.components;
    }

    /**
     * The experiment flags that feature checks read, the same holder as TranslateApp.settings.
     */
    public final ActivityHolder getFeatures() {
        return app.settings;
    }

    /**
     * Fills the fields of the application that the startup reads, from the bindings of the
     * component graph, so the app and its screens share one settings store, one preference
     * store and one auth view model. Each binding is asked for once, here, so a binding whose
     * body is not written yet fails here with its name; the fields no binding gives stay unset.
     */
    public final void register(TranslateApp app) {
        app.contextHolder = new ContextHolder(app);
        TranslateComponent component = getComponent();
        // The experiment flags over the "<package>.ABT_PREFERENCES" file.
        app.settings = component.getAccount();
        // The app settings over the "activities.MainActivity" file.
        app.preferenceStore = (AppPreferences) component.preferences.get();
        app.lifecycleHolder = (ClientConfig) component.pairKind14.get();
        app.reviewController = (AuthViewModel) component.authViewModel.get();
        // Mode 0 moves the profile install to a background thread.
        app.startupTask = new StartupTask(app, (byte) 0);
        // The rest by the type each binding gives (as Dagger's members injection, each is asked for
        // here, once).
        // The graph's request factory: TranslateComponentProvider builds it and hands it to the
        // component as its fourth input.
        app.requestFactory = (RequestFactory) component.externalDependenciesInstance.get();
        // The ads SDK initializer is a stand-in (no ads SDK here): one per process.
        app.adManager = new AdsInitializer();
        // The SDK's client options (no inputs); onCreate only hands them on in the start token.
        app.identity = new ClientOptions();
        // From here on the bindings reach kinds whose bodies are not written yet: SimpleSwitchFactory
        // kind 12 (the analytics id provider, under the analytics and the network monitor), the root
        // binding 10 (ContextHolderProvider kind 4's network holder), ModuleBoundFactory kind 13
        // (ProviderSwitch2 kind 21's MenuHolder).
        // The network monitor (SwitchingProvider2 kind 9), which onCreate casts to NetworkMonitor.
        app.featureController = (FlowHolder) component.quadKind9.get();
        app.translatorConfig = (TranslateAnalytics) component.translateAnalyticsProvider.get();
        // The screens that hold no analytics of their own (FullscreenActivity, SelectLangActivity,
        // UrlTrActivity, ...) report through Metrica.analytics: the app's one TranslateAnalytics.
        // GUESS: nothing else in the tree sets it, and its comment says the application sets it up.
        unnamed.Metrica.analytics = app.translatorConfig;
        // The offline translator state (ContextHolderProvider kind 4 of the root dependencies).
        app.sessionController = (TranslatorState) component.componentDependencies.extraContextProvider.get();
        // The screen translation toggle (ProviderSwitch2 kind 21).
        app.screenTranslation = (ConnectionBundle) component.tripleSwitchKind21.get();
        // The launcher icon switch, as SwitchingProvider4 kind 7 builds it from these four bindings.
        app.screenConfig = new LauncherIconManager(app, app.settings, app.preferenceStore, app.translatorConfig);
        // These four also wait on SextFactory kind 19 (the ConfigLoader), StaticFactories.EXTRA (the
        // app scope) and ComponentProvider4 kind 15. ComponentProvider4 kind 9 takes pairKind13 as
        // the LanguageAvailability beside the preference store, as onCreate does for the engines.
        app.settingsHolder = (LanguageAvailability) component.pairKind13.get();
        // The offline migration config (DependencyFactory2 kind 24), cast to MigrationModule.
        app.translationService = (MigrationConfig) component.pairKind24.get();
        // The offline packages presenter (ComponentProvider4 kind 15), cast to OfflinePackagePresenter.
        app.screenService = (OfflineProvider) component.quintKind15.get();
        // The app's CoroutineScope (StaticFactories.EXTRA), the scope the screens take too.
        app.ioScope = (CoroutineScope) component.staticExtra.get();
        // No binding gives these two: they are built here from their constructors over the bindings
        // of their inputs' types, as the component does for a class it does not keep. The translator
        // pairs' observer watches the same offline packages presenter; the network type comparison
        // runs in the app scope over the network monitor.
        app.networkBridge = new TranslatorLanguageObserver(app.screenService);
        app.featureGate = new NetworkTypeComparator(app, new NetworkTypeReporter(app.translatorConfig), app.featureController, app.ioScope);
        // The app's WorkManager, the root binding that ComponentService index 0 gives the graph too.
        // getInstance sets WorkManager up on first use from the app's configuration
        // (TranslateApp.getWorkManagerConfiguration, the component's worker factory).
        app.loggerScheduler = WorkManager.getInstance(app);
        // The process lifecycle observer that onCreate adds to ActivityLifecycleTracker's registry.
        app.registryComponent = new RegistryComponent();
        // GUESS: no binding shows which executors these are; TaskExecutor is "the executor that runs
        // the app's background tasks" (TranslatorHolder only keeps it) and the SDK's start token
        // turns deviceInfo into its dispatcher, so both run on the IO dispatcher the graph hands
        // its background work (ConstantFactories 0).
        java.util.concurrent.Executor background = ExecutorsKt.asExecutor(Dispatchers.getIO());
        app.dispatcher = background::execute;
        app.deviceInfo = background;
        // The in-app review state over its preferences (the component's reviewStorageProvider).
        app.reviewStorage = (ReviewStorage) component.reviewStorageProvider.get();
        // GUESS: the startup job runs in the app scope, on the IO dispatcher as the app's other
        // background work.
        app.scheduler = new StartupScope(app.ioScope, Dispatchers.getIO());
        // The offline library loader's context and error consumer (TaskConsumer kind 4 hands it the
        // load failure on the main thread). GUESS: the failure is logged; the app goes on without
        // the offline library.
        app.streamRegistry = new ContextHolder2(app, error -> ErrorReporter.logError("mobile-android library load failed", error));
        // The language settings (pairKind20) that ComponentProvider4 kind 9 hands its engine too.
        app.storageHolder = (StorageHolder) component.pairKind20.get();
        // Unset: telemetry (read by nothing).
    }
}
