package ru.yandex.translate.core;

import android.content.SharedPreferences;

import unnamed.ActivityHolder;
import unnamed.AppPreferences;
import unnamed.AuthViewModel;
import unnamed.ClientConfig;
import unnamed.ContextHolder;
import unnamed.DependencyFactory2;
import unnamed.ExperimentFlags;
import unnamed.Preconditions2;
import unnamed.ProviderFactory6;
import unnamed.ProviderSwitch;
import unnamed.ServiceProvider2;
import unnamed.StartupTask;
import unnamed.TranslateComponent;
import unnamed.TranslateComponentProvider;
import unnamed.TranslateComponents;
import unnamed.ValueProvider4;

/**
 * Dependency root of the application. TranslateApp creates one per process in onCreate and calls
 * register, which fills the app's injected fields. The translate component graph is built on the
 * first getComponent call and kept for the life of the process.
 */
public final class ServiceLocator {
    public final TranslateApp app;
    private TranslateComponent component;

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
     * Fills the fields of the application that the startup reads. Each object is made once, by
     * the provider binding that builds its type, and is the input of the bindings after it: the
     * application is the context of all of them.
     */
    public final void register(TranslateApp app) {
        ValueProvider4 application = constant(app);
        app.contextHolder = new ContextHolder(app);
        // Experiment flags live in the "<package>.ABT_PREFERENCES" file.
        SharedPreferences abtPreferences = (SharedPreferences) new ProviderSwitch(application, (byte) 14).get();
        ActivityHolder settings = (ActivityHolder) new DependencyFactory2(constant(abtPreferences), constant(new ExperimentFlags()), (byte) 8).get();
        app.settings = settings;
        // The app settings live in the "activities.MainActivity" file.
        SharedPreferences mainPreferences = (SharedPreferences) new ProviderSwitch(application, (byte) 21).get();
        AppPreferences preferenceStore = (AppPreferences) new ServiceProvider2(application, constant(settings), constant(mainPreferences), (byte) 3).get();
        app.preferenceStore = preferenceStore;
        app.lifecycleHolder = (ClientConfig) new DependencyFactory2(application, constant(settings), (byte) 14).get();
        app.reviewController = (AuthViewModel) new ProviderFactory6(application, constant(preferenceStore), (byte) 0).get();
        // Mode 0 moves the profile install to a background thread.
        app.startupTask = new StartupTask(app, (byte) 0);
    }

    /**
     * A binding that always gives the one object already made.
     */
    private static ValueProvider4 constant(Object value) {
        return () -> value;
    }
}
