package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The settings screen's presenter as its row clicks (SettingsClickListener) and its fragment
 * (FavSyncFragment) name it; FastTrSettingsPresenter is the one. It holds what the rows write to
 * (the app's settings, the language settings, the offline state) and names the presenter's steps
 * the fragment calls.
 */
public abstract class FastTranslateSettingsController implements FastTrCallback, PermissionCallback {
    public final FavSyncFragment fragment;
    public final SettingsDependencies dependencies;
    /** The offline state controller (the offline mode row asks it to switch). */
    public final HostInfo offlineController;
    public final Environment environment;
    /** Follows the offline package map while the screen is shown and keeps the permission token. */
    public final SettingsObserver observer;

    protected FastTranslateSettingsController(FavSyncFragment fragment, String feedbackUrl, AppPreferences settings,
            ObservableStateMap packages, HostInfo offlineController, ModelHolder3 languageSettings, ComponentBundle2 diagnostics) {
        this.fragment = fragment;
        this.dependencies = new SettingsDependencies(settings, new AnalyticsHolder(Metrica.analytics), feedbackUrl, diagnostics, languageSettings);
        this.offlineController = offlineController;
        this.environment = new Environment(new AppHolder(diagnostics.context));
        this.observer = new SettingsObserver(this, packages, settings);
    }

    public abstract void bindSettings(Context context);

    public abstract void updateBadge();

    public abstract void toggleFastTr();

    public abstract void requestOverlayPermission();

    /** GUESS: the screen's set-up step (onViewCreated) loads the rows from the stored settings. */
    public final void setUp(Context context) {
        bindSettings(context);
    }

    /** GUESS: the resume step (and a change of the package map) refreshes the package update badge. */
    public final void load() {
        updateBadge();
    }

    /**
     * The answer to the notification permission request the fast translation row makes (108).
     * GUESS: a granted permission lets the row's toggle go on, as a new tap would; a denied one ends
     * it (the toggle asks again while the permission reads as never asked).
     */
    public final void handlePermissionResult() {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            toggleFastTr();
        }
    }

    /** The fast translation row's click. GUESS: it toggles fast translation (its switch has no other row). */
    public final void onItemSelected() {
        toggleFastTr();
    }

    /** The overlay permission was given: fast translation is on. */
    @Override
    public final void onGranted() {
        onFastTrEnabled();
    }

    @Override
    public final void onDenied() {
        onFastTrDisabled();
    }

    /** What the screen translation row reaches the app through. */
    public static final class Environment {
        public final AppHolder appHolder;

        public Environment(AppHolder appHolder) {
            this.appHolder = appHolder;
        }
    }

    public static final class AppHolder {
        public final Context context;

        public AppHolder(Context context) {
            this.context = context;
        }
    }

    /** The app's analytics, which the screen translation row reports to. */
    public static final class AnalyticsHolder {
        public final TranslateAnalytics analytics;

        public AnalyticsHolder(TranslateAnalytics analytics) {
            this.analytics = analytics;
        }
    }
}
