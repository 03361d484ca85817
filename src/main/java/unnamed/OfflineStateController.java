/*
 * Tracks offline-translation state as five boolean state flows: offline mode, downloading, whether
 * any offline packages exist, the wifi-only download preference, and whether the package status
 * for the current translation request counts as ready. The constructor seeds these flows from
 * preferences and runs updateOfflineStates once. It then keeps them current by collecting the
 * translator's dispatcher flow in the given scope and by registering listeners on the translate
 * controller and the package presenter. setOfflineMode persists the offline flag before publishing
 * it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

public final class OfflineStateController implements HostInfo {
    /**
     * Cast to AppSettings2 wherever it is read, so any other AppPreferences implementation fails
     * with ClassCastException.
     */
    public final AppPreferences preferences;
    public final TranslationCoroutineScope translator;
    /**
     * Likewise always used as an OfflinePackagePresenter.
     */
    public final OfflineProvider cardsRepository;
    public final MutableStateFlow offlineModeState;
    public final MutableStateFlow isDownloadingState;
    public final MutableStateFlow hasCardsState;
    public final MutableStateFlow wifiPackageDownloadState;
    public final MutableStateFlow translatorReadyState;

    /**
     * The *Flow fields are the same objects as the *State fields, not copies, so a value set
     * through one is seen through the other.
     */
    public final MutableStateFlow offlineModeFlow;
    public final MutableStateFlow isDownloadingFlow;
    public final MutableStateFlow hasCardsFlow;
    public final MutableStateFlow wifiPackageDownloadFlow;
    public final MutableStateFlow translatorReadyFlow;

    public OfflineStateController(
            AppPreferences appPreferences,
            TranslationCoroutineScope translator,
            TranslateController mainController,
            OfflineProvider offlinePackagePresenter,
            CoroutineScope languagesStore
    ) {
        this.preferences = appPreferences;
        this.translator = translator;
        this.cardsRepository = offlinePackagePresenter;
        this.offlineModeState = StateFlowKt.MutableStateFlow(Boolean.valueOf(isOfflineModeEnabled()));
        this.isDownloadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.hasCardsState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Defaults to false when the wifi_package_download preference was never written.
        this.wifiPackageDownloadState = StateFlowKt.MutableStateFlow(Boolean.valueOf(((AppSettings2) appPreferences).prefs.getBoolean("wifi_package_download", false)));
        this.translatorReadyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.offlineModeFlow = offlineModeState;
        this.isDownloadingFlow = isDownloadingState;
        this.hasCardsFlow = hasCardsState;
        this.wifiPackageDownloadFlow = wifiPackageDownloadState;
        this.translatorReadyFlow = translatorReadyState;
        // Runs before the collector and listeners are attached, so the package and readiness flows
        // hold computed values from the first read instead of their false seeds.
        updateOfflineStates();

        OfflineStateCollector collector = new OfflineStateCollector((byte) 2, null, this);
        // Each new value of translator.dispatcher passes through the collector, which keeps
        // running for as long as the languagesStore scope lives.
        Flow transformingFlow = FlowKt.onEach(translator.dispatcher, collector);
        FlowKt.launchIn(transformingFlow, languagesStore);

        mainController.addItem(new TranslatorErrorListener(new TranslatorErrorReference(1, this, OfflineStateController.class, "handleTranslatorError", "handleTranslatorError(Z)V", 0)));
        ((ItemRegistryBase) offlinePackagePresenter).addItem(new OfflineStatesListener(() -> { updateOfflineStates(); return kotlin.Unit.INSTANCE; }, (byte) 0));
    }

    /**
     * Whether data saver is on for the app (OcrTranslatePresenter installs packages on its own
     * only while it is off): the platform's background-data restriction is enabled. GUESS: this
     * class keeps no data-saver state of its own, so the platform's is read.
     */
    public final boolean isActive() {
        // getRestrictBackgroundStatus exists only from API 24, so older devices report no
        // restriction.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            return false;
        }
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager)
                ru.yandex.translate.core.TranslateApp.getAppContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        return connectivity != null && connectivity.getRestrictBackgroundStatus() == android.net.ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    public final boolean isOfflineModeEnabled() {
        return ((AppSettings2) preferences).isOfflineMode();
    }

    public final boolean setOfflineMode(boolean enabled) {
        // Turning offline mode on with no installed packages is refused: it returns false without
        // touching the preference or the flow. Turning it off always succeeds.
        if (enabled && ((OfflinePackagePresenter) cardsRepository).languageStore.getPackages().isEmpty()) {
            return false;
        }
        ((AppSettings2) preferences).setBoolean("offline_mode", enabled);
        Analytics.updateState(enabled, offlineModeState, null);
        return true;
    }

    public final void updateOfflineStates() {
        Analytics.updateState(!((OfflinePackagePresenter) cardsRepository).languageStore.getPackages().isEmpty(), hasCardsState, null);
        MutableStateFlow mutableStateFlow = translatorReadyState;
        boolean ready = false;

        ActionParams translation = (ActionParams) translator.dispatcher.getValue();
        if (translation != null) {
            // With no current request, ready stays false; otherwise only status 1, 6 or 7 from
            // getPackageStatus sets it.
            int packageStatus = ((OfflinePackagePresenter) cardsRepository).getPackageStatus(translation, 5);
            if (packageStatus == 1 || packageStatus == 6 || packageStatus == 7) {
                ready = true;
            }
        }

        Analytics.updateState(ready, mutableStateFlow, null);
    }
}
