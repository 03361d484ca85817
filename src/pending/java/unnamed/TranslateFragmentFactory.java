/*
 * Function object that builds a view model for a translate fragment from the fragment's fields,
 * with kind choosing which one. Kind 0 makes a TranslatorViewModel. It derives a Token, a
 * PreferenceStore, a TranslateServices bundle, a DirectionSelector and a FlowStateController from
 * the fragment's translation controller. It then adds the fragment's own dependencies and two
 * boolean flags. Any other kind makes a TranslateScreenViewModel directly from fragment fields.
 * The CreationExtras argument is cast but never read.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;

public final class TranslateFragmentFactory implements Function1 {
    /**
     * Kind 0 selects TranslatorViewModel and any other value selects TranslateScreenViewModel.
     */
    public final byte kind;
    public final RedesignedTranslateFragment fragment;

    public TranslateFragmentFactory(RedesignedTranslateFragment redesignedTranslateFragment, byte kind) {
        this.kind = kind;
        this.fragment = redesignedTranslateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean longTextEnabled;
        byte kind = this.kind;
        RedesignedTranslateFragment redesignedTranslateFragment = this.fragment;
        PrefsStore prefsStore = null;
        switch (kind) {
            case 0:
                CreationExtras initializer = (CreationExtras) obj;
                ModelHolder3 modelHolder3 = redesignedTranslateFragment.modelHolder;
                if (modelHolder3 == null) {
                    modelHolder3 = null;
                }
                TranslationController translationController = redesignedTranslateFragment.translationController;
                if (translationController == null) {
                    translationController = null;
                }
                TranslateApp translateApp = translationController.app;
                SettingsStore settingsStore = translationController.settingsStore;
                // The same settingsStore also backs the TranslateDirectionStore below. The Token
                // instance is shared by the services bundle and the DirectionSelector.
                Token token = new Token(translateApp, settingsStore, (byte) 28);
                TranslateController translateController = translationController.translateController;
                PreferenceStore preferenceStore = new PreferenceStore(translationController.preferenceSource, (byte) 8);
                // All seven fields are assigned before the bundle reaches FlowStateController.
                TranslateServices translateServices = new TranslateServices();
                translateServices.translateController = translateController;
                translateServices.translationCache = translationController.translationCache;
                translateServices.translationHistory = translationController.translationHistory;
                translateServices.translationLogger = translationController.translationLogger;
                translateServices.networkMonitor = translationController.networkMonitor;
                translateServices.token = token;
                translateServices.preferenceStore = preferenceStore;
                DirectionSelector directionSelector = new DirectionSelector(translationController.sourceLanguage, translationController.targetLanguage, translationController.uiLanguage, translationController.languageProvider, translationController.translationSettings, new TranslateDirectionStore(settingsStore), token);
                PromoAnalytics promoAnalytics = translationController.promoAnalytics;
                ConfigRepository configRepository = translationController.configRepository;
                // Gets the controller's imageSpanBinder. The fragment's separate imageSpanBinder
                // goes straight to the view model.
                FlowStateController flowStateController = new FlowStateController(translateServices, directionSelector, promoAnalytics, configRepository, translationController.imageSpanBinder);
                ImageSpanBinder imageSpanBinder = redesignedTranslateFragment.imageSpanBinder;
                if (imageSpanBinder == null) {
                    imageSpanBinder = null;
                }
                ClipboardAccess clipboardAccess = redesignedTranslateFragment.clipboardAccess;
                PromoAnalytics promoAnalytics2 = redesignedTranslateFragment.promoAnalytics;
                TaskRunner taskRunner = redesignedTranslateFragment.taskRunner;
                TextSourceRepository textSourceRepository = redesignedTranslateFragment.textSourceRepository;
                DbContext dbContext = redesignedTranslateFragment.dbContext;
                PushMessageHandler pushMessageHandler = redesignedTranslateFragment.pushMessageHandler;
                TypedHolder typedHolder = redesignedTranslateFragment.typedHolder;
                TranslatorState translatorState = redesignedTranslateFragment.translatorState;
                HostInfo hostInfo = redesignedTranslateFragment.hostInfo;
                FeatureToggle featureToggle = redesignedTranslateFragment.featureToggle;
                if (featureToggle == null) {
                    featureToggle = null;
                }
                // The flag is read once when the model is created, so later changes to the toggle
                // do not reach this model.
                boolean featureEnabled = featureToggle.enabled;
                PrefsStore prefsStore2 = redesignedTranslateFragment.prefsStore;
                if (prefsStore2 != null) {
                    prefsStore = prefsStore2;
                }
                // Defaults to false when the "long_text_in_translator" key is absent.
                longTextEnabled = prefsStore.getBoolean("long_text_in_translator", false);
                // Arguments are positional. The promo analytics goes before clipboard access, and
                // dbContext before textSourceRepository, which is the reverse of the order they
                // were read above.
                return new TranslatorViewModel(modelHolder3, flowStateController, imageSpanBinder, promoAnalytics2, clipboardAccess, taskRunner, dbContext, textSourceRepository, pushMessageHandler, featureEnabled, longTextEnabled, typedHolder, translatorState, hostInfo);
            default:
                CreationExtras initializer2 = (CreationExtras) obj;
                ModelHolder3 modelHolder32 = redesignedTranslateFragment.modelHolder;
                if (modelHolder32 == null) {
                    modelHolder32 = null;
                }
                // Each dependency of the screen model is read from the fragment in constructor
                // order.
                HistoryEventReporter historyEventReporter = redesignedTranslateFragment.historyEventReporter;
                if (historyEventReporter == null) {
                    historyEventReporter = null;
                }
                LoaderHolder loaderHolder = redesignedTranslateFragment.loaderHolder;
                if (loaderHolder == null) {
                    loaderHolder = null;
                }
                PromoAnalytics promoAnalytics3 = redesignedTranslateFragment.promoAnalytics;
                if (promoAnalytics3 == null) {
                    promoAnalytics3 = null;
                }
                EventTracker eventTracker = redesignedTranslateFragment.eventTracker;
                if (eventTracker == null) {
                    eventTracker = null;
                }
                TaskRunner taskRunner2 = redesignedTranslateFragment.taskRunner;
                if (taskRunner2 == null) {
                    taskRunner2 = null;
                }
                SettingsStore settingsStore2 = redesignedTranslateFragment.settingsStore;
                if (settingsStore2 == null) {
                    settingsStore2 = null;
                }
                PrefsStore prefsStore3 = redesignedTranslateFragment.prefsStore;
                if (prefsStore3 == null) {
                    prefsStore3 = null;
                }
                // The feature flag comes from FeatureFlags2.isEnabled on the prefs store.
                // displayState is passed through unchanged.
                return new TranslateScreenViewModel(modelHolder32, historyEventReporter, loaderHolder, promoAnalytics3, eventTracker, taskRunner2, settingsStore2, FeatureFlags2.isEnabled(prefsStore3), redesignedTranslateFragment.displayState);
        }
    }
}
