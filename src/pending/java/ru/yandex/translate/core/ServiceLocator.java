package ru.yandex.translate.core;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ActivityHolder;
import unnamed.AppPreferences;
import unnamed.AuthViewModel;
import unnamed.ClientConfig;
import unnamed.ConnectionBundle;
import unnamed.FlowHolder;
import unnamed.LanguageAvailability;
import unnamed.LauncherIconManager;
import unnamed.MigrationConfig;
import unnamed.OfflineProvider;
import unnamed.RequestFactory;
import unnamed.TranslateAnalytics;
import unnamed.TranslatorState;
import unnamed.ContextHolder;
import unnamed.Preconditions2;
import unnamed.StartupTask;
import unnamed.TranslateComponent;
import unnamed.TranslateComponentProvider;
import unnamed.TranslateComponents;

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
     * permission activity in onCreate. No graph in the tree builds that subcomponent (its
     * providers and their products are absent), so the first read fails with this message.
     */
    public final kotlin.Lazy componentsLazy = kotlin.LazyKt.lazy(() -> {
        throw new IllegalStateException("the screen translation component is not built");
    });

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
     * store and one auth view model. The fields whose bindings the graph cannot build yet stay
     * unset.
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
        // here, once): ComponentProvider4 kind 9 takes pairKind13 as the LanguageAvailability beside
        // the preference store, as onCreate does for the engines.
        app.settingsHolder = (LanguageAvailability) component.pairKind13.get();
        // The network monitor (SwitchingProvider2 kind 9), which onCreate casts to NetworkMonitor.
        app.featureController = (FlowHolder) component.quadKind9.get();
        // The offline migration config (DependencyFactory2 kind 24), cast to MigrationModule.
        app.translationService = (MigrationConfig) component.pairKind24.get();
        app.translatorConfig = (TranslateAnalytics) component.translateAnalyticsProvider.get();
        // The graph's request factory: TranslateComponentProvider builds it and hands it to the
        // component as its fourth input.
        app.requestFactory = (RequestFactory) component.externalDependenciesInstance.get();
        // The offline translator state (ContextHolderProvider kind 4 of the root dependencies).
        app.sessionController = (TranslatorState) component.componentDependencies.extraContextProvider.get();
        // The offline packages presenter (ComponentProvider4 kind 15), cast to OfflinePackagePresenter.
        app.screenService = (OfflineProvider) component.quintKind15.get();
        // The app's CoroutineScope (StaticFactories.EXTRA), the scope the screens take too.
        app.ioScope = (CoroutineScope) component.staticExtra.get();
        // The screen translation toggle (ProviderSwitch2 kind 21).
        app.screenTranslation = (ConnectionBundle) component.tripleSwitchKind21.get();
        // The launcher icon switch, as SwitchingProvider4 kind 7 builds it from these four bindings.
        app.screenConfig = new LauncherIconManager(app, app.settings, app.preferenceStore, app.translatorConfig);
    }
}
