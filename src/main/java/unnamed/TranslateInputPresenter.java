/*
 * Turns user actions on the translation screen into translation requests and keeps the screen's
 * views in step with the results. Typing, pasting, suggestion taps, voice, camera, language swaps
 * and opened saved translations all end in a TranslationRequest sent through state.translate. The
 * constructor builds the OcrTranslatePresenter held in state and passes this presenter to it, so
 * the two call each other. Handlers share mutable fields here (lastResult, pendingRequest,
 * pendingKeys, suggestEnabled, clipboard flags, inputMode, translateMode, voiceEnabled). Text and
 * language choices are persisted through ConfigRepository and AppSettings2. Most view fields on
 * the fragment can be null, so nearly every view update checks for null first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.core.FlowNavigator;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.collection.ArraySet;
import ru.yandex.translate.core.tts.models.TtsStatus;
import androidx.collection.ArrayMap;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.quicktr.copydrop.FastTrService;
import ru.yandex.translate.ui.widgets.MonitoringEditText;
import ru.yandex.translate.ui.widgets.PredictorOnlineSuggestsView;
import ru.yandex.translate.ui.widgets.PredictorSindarinSuggestsView;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.YaVoiceInputView;
import unnamed.textsource.SuspendWorker;

public final class TranslateInputPresenter implements FastTrCallback, ChangeListener, EventCallback,
        InputActionListener, ScreenRequestListener, TranslationResultListener {
    public final ScopedLifecycle translateDispatcher;
    public final OcrTranslatePresenter state;
    /**
     * Source of CameraState snapshots; updateCameraState reads it and onCameraClick passes the
     * snapshot on to openCamera.
     */
    public final CameraStateProvider dataSource;
    /**
     * resetInputMode dispatches 2 through this binder's callback before posting its delayed
     * action.
     */
    public final LifecycleBinder auxController;
    /**
     * shouldShowTips reads tips.maxScore from this loader's config as the score limit.
     */
    public final ConfigLoader permissions;
    /**
     * setInputLocked publishes the locked flag through this object's lockedState and notifies its
     * listeners.
     */
    public final SearchConfig dispatcher;
    public final InputNavigator navigator;
    public final OfflineUsage offlineUsage;
    /**
     * onFavoriteResult replaces its onShown callback and shows it after each successful save that
     * does not open the card.
     */
    public final LocalSettingsRepository favoriteHelper;
    public final ActivityHolder analytics;
    public final TranslationFragment screen;

    /** state and screen under the names the fragment's lines use. */
    public final OcrTranslatePresenter getF() {
        return state;
    }

    public final TranslationFragment getB() {
        return screen;
    }
    public final ShareHelper shareHelper;
    /**
     * startVoiceInput starts recognition only while this controller's isOverlayVisible is false.
     */
    public final MicAnimationController settings;
    public final AppPreferences preferences;
    /**
     * Holds the suggestion cards and the id of the one being spoken; resetSuggestStore empties it
     * and updateSoundState marks the playing card.
     */
    public final SuggestStore suggestStore;
    /** The app's language availability: InputTextWatcher asks it whether a pair may be translated as typed. */
    public final LanguageAvailability languageConfig;

    /**
     * Non-null means a result is on screen: hasResult tests it, finishInput clears it, and
     * shouldShowTips reads its label, score and scoreText.
     */
    public InputResult lastResult;
    /**
     * Set by onTranslationOpened just before submitPendingRequest converts it, so the card opened
     * always matches the translation just shown.
     */
    public PendingCardRequest pendingRequest;
    /**
     * Keys whose translate state sendStateRequest asks for after the current item;
     * resetSuggestStore empties the set.
     */
    public final ArraySet pendingKeys = new ArraySet(0);
    /**
     * Set to true by clearInput; nothing in this class resets it.
     */
    public boolean inputCleared;
    /**
     * onActivityResult reads its listener and context without a null check, so it must be assigned
     * before any activity result arrives.
     */
    public Token bridge;
    public final Context context;

    /**
     * finishInput passes this as the request's suggest flag; refreshAfterSwap and handleEvent turn
     * it off, so later finishInput requests go out without suggestions.
     */
    public boolean suggestEnabled = true;
    /**
     * While false, pasteFromClipboard clears the input and sets clipboardPending without reading
     * the clipboard.
     */
    public boolean clipboardEnabled = false;
    public boolean clipboardPending = false;
    /**
     * setInputLocked changes the input controller's views only while this is 1; resetInputMode
     * sets it back to 1, and the current value is handed to each lock listener.
     */
    public int inputMode = 1;
    /**
     * Set from each onFavoriteResult call and passed to the card view model when
     * submitPendingRequest opens a card.
     */
    public int translateMode = 1;
    /**
     * When false, updateVoiceState reports reason 2, which startVoiceInput shows as an error.
     */
    public boolean voiceEnabled = true;

    /**
     * Remembered when openCamera has to ask for the camera permission first, so the source can be
     * used once the permission callback runs.
     */
    public CameraOpenSource pendingSource = CameraOpenSource.OTHER;

    public TranslateInputPresenter(Context context, TranslationFragment screen, TokenHolder ocrRouter,
                                   VoiceInputController voiceInput, ScopedLifecycle translateDispatcher,
                                   NavigatorHolder historyStore, ActivityHolder featureRegistry,
                                   ConfigLoader permissions, Labeled localizer,
                                   TranslateController translateController, ObserverRegistry sessionStore,
                                   SyncManager syncManager, InputNavigator navigator, OfflineUsage notifier,
                                   CredentialRequestChecker modal, ScreenHolder permissionHelper,
                                   int imageMotionFlags, LocalSettingsRepository favoriteHelper,
                                   SearchConfig dispatcher, UsageStore usageStore,
                                   LifecycleBinder auxController, CameraStateProvider dataSource,
                                   RequestLogger stateFactory, ShareHelper shareHelper,
                                   AppStarter appStartupPresenter, WidgetTracker widgetTracker,
                                   MicAnimationController settings, AppPreferences preferences,
                                   ContextStore taskRunner, ViewHolderFactory2 viewHolderFactory,
                                   ObservableStateMap observableStateMap,
                                   LanguageAvailability languageAvailability, OfflineProvider offlineProvider,
                                   SuggestStore suggestStore, IntentState resultCardFactory) {
        this.context = context;
        this.screen = screen;
        this.auxController = auxController;
        this.preferences = preferences;
        this.dataSource = dataSource;
        this.settings = settings;
        this.languageConfig = languageAvailability;
        // state has to exist before the next line, which reads its translateRepository.
        this.state = new OcrTranslatePresenter(
                ocrRouter, voiceInput, translateDispatcher, this, historyStore,
                featureRegistry, permissions, localizer, translateController,
                sessionStore, syncManager, modal, permissionHelper, imageMotionFlags,
                usageStore, stateFactory, appStartupPresenter, widgetTracker,
                preferences, taskRunner, viewHolderFactory, languageAvailability,
                observableStateMap, offlineProvider, resultCardFactory);
        // Groups 1, 2 and 22 are the only values speak() hands to the speech player (kind 0 gives
        // 1, kind 1 gives 2, kind 2 gives 22), so all three are registered here before anything
        // can be spoken.
        ScopedLifecycle lp = this.state.translateRepository;
        ((SpeechPlayer) lp).register(2);
        ((SpeechPlayer) lp).register(1);
        ((SpeechPlayer) lp).register(22);
        this.favoriteHelper = favoriteHelper;
        this.permissions = permissions;
        this.navigator = navigator;
        this.offlineUsage = notifier;
        this.dispatcher = dispatcher;
        this.analytics = featureRegistry;
        this.shareHelper = shareHelper;
        this.suggestStore = suggestStore;
        this.translateDispatcher = translateDispatcher;
    }

    /**
     * Clears the stored input and translation, then translates whatever the field holds with every
     * request flag set to true.
     */
    public final void resetAndTranslate() {
        // Returns without doing anything while state is restoring its earlier input, so the
        // restored text is neither wiped nor translated again.
        if (state.restoreGuard.isActive()) {
            return;
        }
        TranslatorSettings settings = ConfigRepository.getInstance().config;
        settings.lastText = null;
        settings.inputText = null;
        LastTranslation.text = null;
        // The cleared config has to be saved before translating so the new request does not run
        // against the old stored text.
        ConfigRepository.getInstance().save(settings);
        String text = screen.getInputText();
        ActionParams ap = state.languageDetector.getCurrent();
        state.translate(new TranslationRequest(text, ap, true, true, true, true, "unknown"));
    }

    /**
     * Reports the tap by source, then either swaps languages with the tapped text or translates it
     * and puts it in the input field.
     */
    public final void onSuggestClick(String str, boolean swapOnMatch, ClickSource source) {
        String text = screen.getInputText();
        switch (source.ordinal()) {
            case 0:
                ((ContributionEventReporter) state.ocrRouter).events
                        .onSuggestSourceClick(text, str);
                break;
            case 1:
                ((ContributionEventReporter) state.ocrRouter).events
                        .onPredictSourceClick(text, str);
                break;
            // A click source other than the first two is flagged and the method returns without
            // translating.
            default:
                PreconditionsKt.checkArgument("Unknown click source");
                return;
        }
        // When the current target language equals the target of the last shown translation, the
        // tapped text goes through swapLanguages instead: for example, current pair en→de and a
        // last pair that also ended in de swaps to de→en and translates the text from there.
        if (swapOnMatch) {
            ActionParams before = state.languageDetector.getCurrent();
            ActionParams after = LastTranslation.languagePair;
            if (before.target.equals(after.target)) {
                swapLanguages(str);
                return;
            }
        }
        // Source 5 is also the value swapLanguages uses for its request.
        state.translate(TranslationRequest.of(str, state.languageDetector.getCurrent(), 5));
        setInputText(str);
    }

    /**
     * Copies recognised image text into state only when the result applies, it has text and voice
     * input is not running, so an image result cannot overwrite speech being dictated.
     */
    public final void onTranslationFinished(boolean apply, TranslateQuery imageData) {
        if (apply && imageData.hasText && !state.voiceInput.isListening()) {
            state.onInputChanged(imageData.getText());
        }
        // The error view is hidden in every case, but the loading indicator only when apply is
        // true.
        screen.hideError();
        if (apply) {
            screen.hideLoading();
        }
    }

    /**
     * Ends editing: hides the suggestion strip, closes the keyboard state, stores the text and
     * sends it for translation.
     */
    public final void finishInput(boolean force) {
        // With no result on screen this does nothing unless force is true.
        if (!hasResult() && !force) {
            return;
        }
        // lastResult is cleared before the isAdded check, so a detached fragment still loses its
        // result.
        lastResult = null;
        TranslationFragment s = screen;
        if (!s.isAdded()) {
            return;
        }
        // The language code "sjn" uses the sindarin suggestion view; every other source language
        // uses the online view.
        if ("sjn".equalsIgnoreCase(state.languageDetector.getCurrent().source.code)) {
            (s.sindarinSuggestsView != null ? s.sindarinSuggestsView : null).setVisibility(View.GONE);
        } else {
            (s.onlineSuggestsView != null ? s.onlineSuggestsView : null).setVisibility(View.GONE);
        }
        if (s.inputController != null) {
            TextView ie = s.inputController.inputEdit;
            // ORs one bit into the input type and keeps all the other input-type bits as they are.
            ie.setInputType(ie.getInputType() | 0x80000);
        }
        if (s.keyboardBehavior != null) {
            s.keyboardBehavior.setState(0);
        }
        if (s.inputController != null) {
            // Posted instead of run now so the controller's update happens after the current
            // layout pass, before focus is cleared below.
            s.inputController.inputEdit.post(new TaggedRunnable(s.inputController, (byte) 0x19));
        }
        if (s.inputController != null) {
            s.inputController.inputEdit.clearFocus();
        }
        s.onInputFinished();
        // Stores the final text in state first so the request below and state agree on the input.
        state.onInputChanged(s.getInputText());
        String text = s.getInputText();
        ActionParams ap = state.languageDetector.getCurrent();
        boolean suggest = suggestEnabled;
        Pattern pattern = TextUtils3.WHITESPACE_PATTERN;
        // Unlike resetAndTranslate, the suggest flag here comes from suggestEnabled and the third
        // flag is false.
        state.translate(new TranslationRequest(text, ap, suggest, true, false, true, "unknown"));
    }

    /**
     * Routes suggestion items to the compact input controller, or to the online suggestion view
     * shown only when tips are allowed.
     */
    public final void showSuggestions(SuggestionResult2 suggestions) {
        // A null result becomes a null list, which the isNullOrEmpty check below treats as empty
        // and hides.
        List items = (suggestions == null) ? null : suggestions.getItems();
        boolean compact = AppHelper.isCompactMode(state.favoritesStore);
        TranslationFragment s = screen;
        if (compact) {
            if (s.inputController != null) {
                s.inputController.showSuggestions(items);
            }
            return;
        }
        boolean showTips = shouldShowTips();
        PredictorOnlineSuggestsView view =
                (s.onlineSuggestsView != null) ? s.onlineSuggestsView : null;
        view.setSuggestItems(items);
        if (ListUtils.isNullOrEmpty(items)) {
            view.hideSuggests();
        } else if (showTips) {
            // setVisibility(0) is View.VISIBLE and setVisibility(8) is View.GONE, so the items are
            // loaded either way but only shown when shouldShowTips allows it.
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    /**
     * Writes a chosen suggestion into the input at the word end held in state.wordEnd and reports
     * the tap.
     */
    public final void applySuggestion(int caret, String source, String item) {
        int base = state.wordEnd;
        String before = source;
        int start = base;
        // A positive caret inserts the text with a leading space at wordEnd (range
        // wordEnd..wordEnd); zero or negative moves the start back, e.g. wordEnd 10 and caret -3
        // replace characters 7..10 with the suggestion.
        if (caret > 0) {
            before = Strings.concat(" ", source);
            start = base;
        } else {
            start += caret;
        }
        if (screen.inputController != null) {
            screen.inputController
                    .replaceText(before, start, base, "suggest");
        }
        // Only the item kinds "suggest" and "predict" are reported, as suggest_click and
        // predictor_click; any other kind is inserted without a report.
        if ("suggest".equals(item)) {
            TranslateAnalytics reporter = Metrica.analytics;
            ArrayMap params = Analytics.newParams(reporter, 0);
            params.put("ucid", reporter.ucidProvider.getUcid());
            Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "suggest_click", params);
        } else if ("predict".equals(item)) {
            TranslateAnalytics reporter = Metrica.analytics;
            ArrayMap params = Analytics.newParams(reporter, 0);
            params.put("ucid", reporter.ucidProvider.getUcid());
            Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "predictor_click", params);
        }
    }

    /**
     * true cancels speech, resets the translation and shows the retry button instead of the result
     * and suggestions; false only hides the button.
     */
    public final void showRetry(boolean loading) {
        TranslationFragment screen = this.screen;

        if (loading) {
            OcrTranslatePresenter state = this.state;
            ((SpeechPlayer) state.translateRepository).cancel();
            state.resetTranslation();

            (screen.retryButton == null ? null : screen.retryButton).setVisibility(0);
            screen.resetTranslationView();

            (screen.onlineSuggestsView != null ? screen.onlineSuggestsView : null).setVisibility(8);

        } else {
            (screen.retryButton != null ? screen.retryButton : null).setVisibility(8);
        }
    }

    /**
     * Called after a language swap: turns suggestions off, shows the suggestion view that fits the
     * new source, refreshes labels and translates the input again.
     */
    public final void refreshAfterSwap() {
        // Cleared before shouldShowTips and the request below, and it stays off for later
        // finishInput requests.
        this.suggestEnabled = false;

        boolean showTips = this.shouldShowTips();
        TranslationFragment screen = this.screen;
        OcrTranslatePresenter state = this.state;

        if (showTips) {
            String langCode = state.languageDetector.getCurrent().source.code;

            if ("sjn".equalsIgnoreCase(langCode)) {
                // sindarin suggests path
                (screen.onlineSuggestsView == null ? null : screen.onlineSuggestsView)
                        .setVisibility(8);

                PredictorSindarinSuggestsView sv = (screen.sindarinSuggestsView != null)
                        ? screen.sindarinSuggestsView
                        : null;

                // The view is made visible only if at least one of its first suggestCount buttons
                // is still visible, so swapping does not show an empty strip.
                for (int i = 0; i < sv.suggestCount; i++) {
                    View child = sv.buttonContainer.getChildAt(i);
                    if (child != null && child.getVisibility() == View.VISIBLE) {
                        sv.setVisibility(View.VISIBLE);
                        break;
                    }
                }

            } else {
                // online suggests path
                (screen.sindarinSuggestsView == null ? null : screen.sindarinSuggestsView)
                        .setVisibility(8);

                PredictorOnlineSuggestsView sv = (screen.onlineSuggestsView != null)
                        ? screen.onlineSuggestsView
                        : null;

                for (int i = 0; i < sv.suggestCount; i++) {
                    View child = sv.buttonContainer.getChildAt(i);
                    if (child != null && child.getVisibility() == View.VISIBLE) {
                        sv.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

        // Labels and input controls must reflect the swapped pair before the request is built from
        // the same current pair.
        this.updateLanguageViews();

        String text = screen.getInputText();
        ActionParams ap = state.languageDetector.getCurrent();

        state.translate(
                new TranslationRequest(
                        text,
                        ap,
                        false,
                        true,
                        false,
                        true,
                        "unknown"
                )
        );
    }

    public final void sendStateRequest() {
        OcrTranslatePresenter s = state;
        // The current item is stored as lastLanguagePair and its save state in the selected collection
        // is requested, then the same for the translation of each key in pendingKeys.
        EventInfo pair = s.pendingRequest = s.currentRequest();
        ObserverRegistry registry = s.sessionStore;

        EntryBuilder b = EventInfo.toBuilder(pair);
        ListController list = (ListController) registry;
        // The selected collection id goes into the builder's duration, the same way
        // onFavoriteResult builds its record.
        b.setDuration(list.getSelectedCollectionId());
        list.loadRecordState(
                "translateStateRequest", b.build()
        );

        ArraySet tokens = this.pendingKeys;

        MapValuesIterator it =
                new MapValuesIterator(tokens);

        // With an empty pendingKeys set only the current item's request is sent.
        while (it.hasNext()) {
            s.sendTranslateState((String) it.next());
        }
    }

    /**
     * Sends the current input with every request flag true, like resetAndTranslate, but without
     * clearing stored text and without the restore check.
     */
    public final void translateInput() {
        String text = screen.getInputText();
        OcrTranslatePresenter s = state;
        ActionParams ap = s.languageDetector.getCurrent();
        Pattern p = TextUtils3.WHITESPACE_PATTERN;
        s.translate(new TranslationRequest(text, ap, true, true, true, true, "unknown"));
    }

    /**
     * Reports a launch action by ordinal through one ShortcutHelper, created on first use and
     * cached on state so later calls reuse it.
     */
    public final void notifyFeatureUsed(LaunchAction source) {
        BaseActivity activity = (BaseActivity) screen.requireActivity();
        OcrTranslatePresenter presenter = state;
        ru.yandex.translate.core.ShortcutHelper helper = presenter.translationSettings;
        if (helper == null) {
            helper = new ru.yandex.translate.core.ShortcutHelper(activity);
            presenter.translationSettings = helper;
        }
        helper.reportUsage(source.ordinal());
    }

    /**
     * Paste path that also translates: the clipboard text replaces the input, is scrolled into
     * view and is translated with source 7.
     */
    public final void pasteFromClipboard() {
        if (!clipboardEnabled) {
            clearInput(false);
            clipboardPending = true;
            return;
        }
        notifyFeatureUsed(LaunchAction.CLIPBOARD);
        TranslationFragment s = screen;
        String clip = ClipUtils.readClipboard(s.requireActivity());
        // Blank clipboard text, or text equal to the current input, changes nothing and sends no
        // request.
        if (TextUtils3.isBlank(clip) || TextUtils.equals(clip, s.getInputText())) {
            return;
        }
        if (s.stateHolder != null) {
            // The same InputEvent(null), set-text, observer and scroll sequence is used by
            // handleEvent.
            s.stateHolder.dispatch(new InputEvent(null));
        }
        if (s.inputController != null) {
            s.inputController.setInputText(clip);
        }
        if (s.inputTextObserver != null) {
            s.inputTextObserver.onInputChanged(clip);
        }
        if (s.inputController != null) {
            MonitoringEditText edit = s.inputController.inputEdit;
            // Scrolls to the top of the last line: with 4 lines of height 50 the view scrolls to y
            // = 150.
            int y = edit.getLineCount() - 1;
            edit.scrollTo(0, edit.getLineHeight() * y);
        }
        s.onTextPasted();
        OcrTranslatePresenter p = state;
        p.translate(TranslationRequest.of(clip, p.languageDetector.getCurrent(), 7));
        ActionParams ap = p.languageDetector.getCurrent();
        int length = clip.length();
        // The action name is lower-cased with Locale.US so the reported value does not depend on
        // the device locale.
        Metrica.analytics.reportTextInput("CLIPBOARD".toLowerCase(Locale.US),
                String.valueOf((ap != null) ? ap.getDirection() : null), length, null);
    }

    /**
     * Reads the camera state, updates the camera button and loading indicator to match, and
     * returns the same state so callers can act on it.
     */
    public final CameraState updateCameraState() {
        CameraState cap = dataSource.getCameraState();
        TranslationFragment s = screen;

        int status = cap.status;
        // Status 0 maps to -1 and falls to the default branch, leaving the views unchanged; other
        // statuses are looked up through CAMERA_STATES.
        int mapped = status == 0 ? -1 : StateTables.CAMERA_STATES[Analytics.ordinal(status)];
        switch (mapped) {
            case 1:
                if (s.inputController != null) {
                    ClearState clear = s.inputController.clearState;
                    // Case 1 marks the camera unavailable in the clear state as well as hiding its
                    // button, so later visibility updates keep it hidden.
                    clear.cameraAvailable = false;

                    View f = clear.cameraButton;

                    if (f != null) {
                        f.setVisibility(View.GONE);
                    }
                }
                break;

            case 2:
                if (s.inputController != null) {
                    s.inputController.updateLoadingState(false);
                }
                break;

            case 3:
                if (s.inputController != null) {
                    s.inputController.updateLoadingState(true);
                }
                break;

            default:
                break;
        }

        return cap;
    }

    /**
     * A null pair is ignored; the labels are rebuilt only when the detector's update returns true.
     */
    public final void applyLanguagePair(ActionParams p) {
        OcrTranslatePresenter s = state;

        if (p != null) {
            if (s.languageDetector.update(p)) {
                updateLanguageViews();
            }
        }
    }

    /**
     * The controller and the text observer both get the same value, and null is passed through as
     * it is (clearInput uses it to empty the field).
     */
    public final void setInputText(String str) {
        TranslationFragment s = screen;

        if (s.inputController != null) {
            s.inputController.setInputText(str);
        }

        if (s.inputTextObserver != null) {
            s.inputTextObserver.onInputChanged(str);
        }
    }

    /**
     * Refreshes the input speaker for the text and source language, then the voice buttons for the
     * same language.
     */
    public final void updateInputControls(String text, LanguageCode config) {
        String tag = config.code;
        boolean empty = TextUtils3.isBlank(text);
        TranslationFragment router = screen;

        // Blank text on a limited device gets a fixed TtsState(3, 3) without asking state; every
        // other case is computed by state.ttsState.
        TtsState next = empty
                && CharacterUtils.isLimited(router.requireContext())
                ? new TtsState(3, 3)
                : state.ttsState(tag, text);

        if (router.inputController != null) {
            router.inputController.ttsSpeaker.setControlState(next);
        }

        updateVoiceState(config);
    }

    /**
     * Updates the translation speaker button for the current translation text in the given
     * language.
     */
    public final void updateTranslationTts(String tag) {
        TranslationFragment router = screen;
        String current = router.getTranslationText();

        TtsState next = state.ttsState(tag, current);

        // the error view hides the translation panel controls
        if (router.getErrorViewController() != null && router.getErrorViewController().getErrorView().getVisibility() == View.VISIBLE) {
            // The state is computed first, but while the error view is visible the speaker is left
            // untouched.
            return;
        }

        if (router.translationPanel != null) {
            router.translationPanel.speakerView.setControlState(next);
        }
    }

    /**
     * Puts a given text and translation on screen and then sends the text for translation with the
     * given source code.
     */
    public final void showTranslation(String text, String translation, ActionParams actionParams, int source) {
        // Speech is cancelled and the old translation reset before the new pair is applied, so
        // nothing from the previous result is read out in the new language.
        cancelPendingTranslation();
        state.resetTranslation();
        applyLanguagePair(actionParams);

        // Source 1 does not update LastTranslation, so onSuggestClick's target comparison keeps
        // using the earlier pair.
        if (source != 1) {
            LastTranslation.text = text;
            LastTranslation.languagePair = actionParams;
        }

        screen.resetTranslationView();

        TranslatorSettings settings = ConfigRepository.getInstance().config;

        {
            AppSettings2 appSettings = AppSettings2.getInstance();
            appSettings.setString("last_input_text", text);
        }

        // The translation is stored as config.inputText while the source text goes into
        // last_input_text, which setInputLocked reads back on unlock.
        settings.inputText = translation;
        settings.lastText = null;
        settings.hasPendingInput = false;
        ConfigRepository.getInstance().save(settings);

        setInputText(text);
        (screen.onlineSuggestsView != null ? screen.onlineSuggestsView : null).hideSuggests();
        // The target code is used as the font style and as the language for the translation
        // speaker.
        displayTranslation(translation, actionParams.getTargetCode());

        TranslationRequest req = TranslationRequest.of(text, actionParams, source);
        state.translate(req);
    }

    /**
     * Works out whether voice input can start and with which reason, shows it on both voice
     * buttons and returns it.
     */
    public final VoiceState updateVoiceState(LanguageCode config) {
        TranslationFragment s = screen;
        Context ctx = s.requireActivity();

        boolean voiceEnabled = this.voiceEnabled;
        String langCode;
        // A null config falls back to the current source language.
        if (config == null) {
            langCode = state.languageDetector.getCurrent().source.code;
        } else {
            langCode = config.code;
        }

        NavigatorHolder pm = state.historyStore;
        VoiceState state2;

        // Checks run in a fixed order and the first failure wins: no microphone gives (2, 7), a
        // language the recogniser cannot handle (2, 1), voice turned off (2, 2).
        if (!ctx.getPackageManager().hasSystemFeature("android.hardware.microphone")) {
            state2 = new VoiceState(2, 7);
        } else if (!state.voiceInput.canRecognize(state.recognitionLanguage(langCode))) {
            state2 = new VoiceState(2, 1);
        } else if (!voiceEnabled) {
            state2 = new VoiceState(2, 2);
        } else {
            int permRS = pm.getPermissionState("android.permission.RECORD_AUDIO");
            // Permission states 1 or 2 give (2, 4) and state 3 gives (1, 5); startVoiceInput
            // treats reasons 4 and 5 as cases that need the audio permission.
            if (permRS == 1 || permRS == 2) {
                state2 = new VoiceState(2, 4);
            } else if (pm.getPermissionState("android.permission.RECORD_AUDIO") == 3) {
                state2 = new VoiceState(1, 5);
            } else {
                // Any other permission state is ready: status 1 with the byte constructor's
                // reason.
                state2 = new VoiceState((byte) 1);
                state2.status = 1;
            }
        }

        if (s.inputController != null) {
            s.inputController.binding.voiceButton.setControlState(state2);

            YaVoiceInputView second = s.inputController.secondVoiceButton;
            if (second != null) {
                second.setControlState(state2);
            }
        }
        return state2;
    }

    /**
     * Opens the card for pendingRequest in translateMode, so pendingRequest must be set first.
     */
    public final void submitPendingRequest() {
        EventInfo pair = PendingCardRequest.toItem(pendingRequest);
        int mode = translateMode;

        ((CardViewModel) screen.ttsViewModel.getValue()).open(pair, mode);
    }

    /**
     * Shows the result with source 2, then stores it with its confidence only when save is true.
     */
    public final void showTranslationResult(String text, String translation, ActionParams actionParams, boolean save, double confidence) {
        showTranslation(text, translation, actionParams, 2);

        if (save) {
            state.saveTranslationRequest(text, actionParams, translation, null, confidence);
        }
    }

    /**
     * Called only by SuspendTask kind 2, which nothing builds; its body is not in the tree.
     */
    public final void translateWithFavorite(String text, String translation, ActionParams actionParams, boolean favorite, int score) {
        throw new UnsupportedOperationException("TranslateInputPresenter.translateWithFavorite: SuspendTask kind 2 has no body in the tree");
    }

    /**
     * Shows the text of the last item of the last dictionary card as the translation and keeps the
     * translation panel hidden.
     */
    public final void showSuggestedTranslation() {
        TranslationFragment s = screen;
        s.hideLoading();
        s.hideError();

        DictionaryCard top = (DictionaryCard) CollectionsKt.lastOrNull(s.obtainLanguageViewModel().cards());
        TranslationItem variant;
        String text;
        // Any missing card, missing item or null text gives an empty string rather than an error.
        if (top == null || (variant = (TranslationItem) CollectionsKt.lastOrNull((List) top.items.items)) == null
                || (text = variant.getText()) == null) {
            text = "";
        }

        s.setTranslation(text, s.obtainLanguageViewModel().language);

        ((DisplayState) s.textInputViewModel.getValue())
                .source.getResultState()
                .setValue(null);

        s.setTranslationVisible(false, true);
        s.suggestionsPending = false;
        s.updateLayout();

        // Set to true here; displayTranslation sets it back to false.
        state.isForced = true;
    }

    /**
     * Shows a finished translation with its copy, share and favorite buttons, starts the display
     * update and asks for the item's saved state.
     */
    public final void displayTranslation(String translation, String fontStyle) {
        // Clears the old suggestions and pendingKeys first, so sendStateRequest at the end starts
        // from an empty key set unless something in between adds keys.
        resetSuggestStore();

        TranslationFragment s = screen;
        s.hideLoading();
        s.hideError();
        s.setTranslation(translation, fontStyle);
        // The translation view is shown only for a non-null, non-empty translation.
        s.setTranslationVisible(translation != null && translation.length() > 0, false);

        ScrollableTextView textView = s.translationTextView;
        (textView == null ? null : textView).setFontStyle(fontStyle);

        if (s.translationPanel != null) {
            View copyBtn = s.translationPanel.copyButton;
            if (copyBtn != null) {
                copyBtn.setVisibility(View.VISIBLE);
            }
        }

        if (s.translationPanel != null) {
            // A compact panel hides the share button; otherwise it is shown.
            s.translationPanel.shareButton.setVisibility(
                    s.translationPanel.compact ? View.GONE : View.VISIBLE
            );
        }

        if (s.translationPanel != null) {
            s.translationPanel.favoriteButton.setVisibility(View.VISIBLE);
        }

        s.suggestionsPending = false;
        s.updateLayout();

        DisplayState display = (DisplayState) s.textInputViewModel.getValue();
        // The display update runs as a coroutine in DisplayState's view model scope, so it may
        // finish after this method returns.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(display), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorker(display, translation, fontStyle, null, (byte) 0x19));

        updateTranslationTts(fontStyle);
        sendStateRequest();
        state.isForced = false;
    }

    /**
     * Cancelling goes through the same speech player that the constructor registered and that
     * speak() uses.
     */
    public final void cancelPendingTranslation() {
        ((SpeechPlayer) state.translateRepository).cancel();
    }

    /**
     * Stops recognition only when it is running, so it can be called at any time.
     */
    public final void stopVoiceInput() {
        VoiceInputController voice = state.voiceInput;
        if (voice.isListening()) {
            voice.stop();
        }
    }

    /**
     * Swaps source and target, translating the given text in the new direction and putting it in
     * the input.
     */
    public final void swapLanguages(String text) {
        stopVoiceInput();
        String currentText = screen.getInputText();

        OcrTranslatePresenter s = state;
        // The current input is stored before the swap so state keeps what the user had typed.
        s.onInputChanged(currentText);

        ViewHolderFactory2 ef = s.languageDetector;
        ef.swap();

        ActionParams ap = ef.getCurrent();

        // Blank text (no translation shown: a failed or pending one) keeps the current input and
        // is not sent: a blank request is DATA_INVALID, which clears the input.
        if (!TextUtils3.isBlank(text)) {
            s.translate(TranslationRequest.of(text, ap, 5));
            setInputText(text);
        }

        // Runs whether or not text was sent, so labels and suggestions always match the swapped
        // pair.
        refreshAfterSwap();
    }

    /**
     * Handles a launch action by ordinal; every action, handled or not, is reported at the end.
     */
    @Override
    public final void onChange(ChangeEvent source) {
        OcrTranslatePresenter s = this.state;
        TranslateInputPresenter presenter = s.viewController;
        switch (((LaunchAction) source).ordinal()) {
            case 0:
                presenter.notifyFeatureUsed(LaunchAction.CARD_LEARN);

                TranslationFragment frag = presenter.screen;
                TranslateInputPresenter owner = frag.presenter;

                // Opens card learning for the selected collection of the fragment's presenter,
                // then dismisses the card if a state holder exists.
                FlowNavigator.openCardLearn(frag.requireActivity(),
                        ((ListController) owner.state.sessionStore).getSelectedCollectionId());
                if (frag.stateHolder != null) {
                    frag.stateHolder.dispatch(DismissEvent.INSTANCE);
                }
                break;

            case 1:
                // When the voice factory is not ready yet, only isAutoTranslate is set on state
                // and listening is left to state.
                if (s.voiceInput.factory.ready) {
                    presenter.startVoiceInput(true);
                } else {
                    s.isAutoTranslate = true;
                }
                break;

            case 2:
                s.isRetryPending = true;
                break;

            case 3:
                presenter.pasteFromClipboard();
                break;

            default:
                break;
        }

        Reporting.reportFeature(source);
    }

    /**
     * Opens the camera, asks for the camera permission, or shows why the camera cannot open,
     * depending on the state flags.
     */
    public final void openCamera(boolean fromUserAction, CameraState cameraState, CameraOpenSource sourceHint) {
        int flags = cameraState.flags;

        // Either flag bit 0x10 or 0x8 means a permission is still needed.
        boolean needsPermission = (flags & 0x10) > 0 || (flags & 0x8) > 0;
        TranslationFragment s = screen;

        // With no permission needed and a status other than 1, the message (or one built from the
        // flags) replaces any shown tooltip and the camera is not opened.
        if (!needsPermission && cameraState.status != 1) {
            String message = (String) cameraState.message;
            if (message == null) {
                message = cameraState.describe(flags);
            }

            TooltipController tooltip = s.tooltipController;
            if (tooltip != null) {
                tooltip.dismiss();
                MultiRoleHelper helper = new MultiRoleHelper(tooltip.buildTooltipView(), new MessageAction[0]);
                helper.showPlainMessage(message);
                tooltip.tooltip = helper;
                tooltip.updateOffset();
            }
            return;
        }

        // Only a user action asks for the permission (request code 101); the source is kept for
        // when the callback runs.
        if (fromUserAction && needsPermission) {
            NavigatorHolder permissions = s.permissionHelper;
            permissions.request(101, "android.permission.CAMERA", new FragmentCallback(s, (byte) 2));
            pendingSource = sourceHint;
            return;
        }

        // Reached when status is 1 or a permission is needed but the call did not come from the
        // user, e.g. flags 0x8 with fromUserAction false launches directly.
        notifyFeatureUsed(LaunchAction.CAMERA);

        CameraLauncher launcher = s.fragmentBridge;
        launcher.launch(sourceHint);
    }

    @Override
    public final void onCameraClick() {
        openCamera(true, updateCameraState(), CameraOpenSource.OTHER);
    }

    /**
     * Toggles voice input: stops it when listening, otherwise checks the voice state, asks for
     * permission or shows an error, and starts recognition.
     */
    public final void startVoiceInput(boolean fromUserAction) {
        OcrTranslatePresenter s = state;
        VoiceInputController vc = s.voiceInput;
        VoiceInputController vc2 = s.voiceInput;
        ViewHolderFactory2 ef = s.languageDetector;

        if (vc.isListening()) {
            stopVoiceInput();
            return;
        }

        // updateVoiceState already pushes the state to the buttons; the block below sets the same
        // state again.
        VoiceState state2 = updateVoiceState(ef.getCurrent().source);
        byte reason = state2.reason;

        if (screen.inputController != null) {
            screen.inputController.binding.voiceButton.setControlState(state2);
            YaVoiceInputView second = screen.inputController.secondVoiceButton;
            if (second != null) {
                second.setControlState(state2);
            }
        }

        // Reasons 4 and 5 are permission cases and skip the error even when status is not 1.
        if (state2.status != 1 && reason != 5 && reason != 4) {
            screen.showVoiceInputError(reason);
            return;
        }

        // Without a user action a permission reason does not ask and falls through to start
        // listening.
        if (fromUserAction && (reason == 5 || reason == 4)) {
            NavigatorHolder permissions = screen.permissionHelper;
            permissions.request(100, "android.permission.RECORD_AUDIO", new FragmentCallback(screen, (byte) 0));
            return;
        }

        notifyFeatureUsed(LaunchAction.SPEECH);

        // Listening starts only if recognition is idle and the mic overlay is not visible.
        if (!vc2.isListening() && !settings.isOverlayVisible) {
            cancelPendingTranslation();

            InputViews iv = screen.suggestDelegate;
            // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS.
            iv.editText
                    .performAccessibilityAction(64, null);

            iv = screen.suggestDelegate;
            iv.editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

            if (screen.inputController != null) {
                View edit = screen.inputController.inputEdit;
                InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService("input_method");
                imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }

            // The cursor position is saved before listening so recognised text can be placed where
            // the user left off.
            int pos = screen.getInputSelectionStart();
            TranslatorSettings cfg = ConfigRepository.getInstance().config;
            cfg.lastCursorPosition = pos;
            ConfigRepository.getInstance().save(cfg);

            vc2.start(s.recognitionLanguage(ef.getCurrent().source.code), 1);
        }
    }

    /**
     * Passes the shown translation text, so after the swap the old translation becomes the new
     * input.
     */
    @Override
    public final void onSwapLanguages() {
        swapLanguages(screen.getTranslationText());
        Metrica.analytics.reportLangSelectFlip();
    }

    /**
     * Rewrites the language labels, their descriptions and the text direction of the input and
     * suggestion views for the current pair.
     */
    public final void updateLanguageViews() {
        ActionParams ap = state.languageDetector.getCurrent();
        TranslationFragment s = screen;

        LanguageCode cfg = ap.source;
        String src = TextUtils3.capitalize(cfg.displayName());
        if (s.isNewLayout()) {
            MtUiControlView control = s.sourceLangControl;
            (control == null ? null : control)
                    .setLabel(src, false);
        } else {
            TextView label = s.sourceLangView;
            (label == null ? null : label)
                    .setText(src);
        }

        // Content descriptions are set on the old-layout label views even when the new-layout
        // controls show the labels.
        String srcDescription = s.requireContext().getString(2131952013, src);
        (s.sourceLangView == null ? null : s.sourceLangView)
                .setContentDescription(srcDescription);

        String dst = TextUtils3.capitalize(ap.target.displayName());
        if (s.isNewLayout()) {
            MtUiControlView control = s.targetLangControl;
            (control == null ? null : control)
                    .setLabel(dst, false);
        } else {
            TextView label = s.targetLangView;
            (label == null ? null : label)
                    .setText(dst);
        }

        String dstDescription = s.requireContext().getString(2131952016, dst);
        (s.targetLangView == null ? null : s.targetLangView)
                .setContentDescription(dstDescription);

        // GUESS: the bar's own view class is not in the tree (a plain container of the layout); it
        // keeps the pair it shows as its tag. Its description is set below.
        (s.languageBar == null ? null : s.languageBar)
                .setTag(ap);

        TranslateInputPresenter p = s.presenter;

        // Input controls and camera state are refreshed through the fragment's presenter after the
        // labels change.
        p.refreshInputControls();
        p.updateCameraState();

        TranslationFragment frag = p.screen;
        // Text direction follows the source language for the input and the suggestion view, and
        // the target language for the scroll view below.
        boolean rightHand = ViewHolderFactory2.isRtl(cfg.code);

        if (frag.inputController != null) {
            TextView tv = frag.inputController.inputEdit;

            if (rightHand) {
                // The right-to-left case uses gravity 5 and every other source language uses 3.
                tv.setGravity(5);
            } else {
                tv.setGravity(3);
            }
        }

        (frag.onlineSuggestsView == null ? null : frag.onlineSuggestsView)
                .setRtl(rightHand);

        if (frag.inputController != null) {
            frag.inputController.updateTypeface(frag.inputController.inputEdit.getInputText(), cfg);
        }

        boolean outRtl = ViewHolderFactory2.isRtl(ap.getTargetCode());
        InputViews header = frag.suggestDelegate;
        if (header != null) {
            header.scrollView.setRtl(outRtl);

            String headerDesc = s.getLanguagesDescription();
            (s.languageBar == null ? null : s.languageBar)
                    .setContentDescription(headerDesc);
            return;
        }
        // Reached only when suggestDelegate is null, after all earlier updates have already been
        // applied.
        PreconditionsKt.checkArgument("Required value was null.");
    }

    /**
     * Applies the received pair, stores the text and translation like showTranslation, and
     * translates the text with source 3.
     */
    @Override
    public final void onTextReceived(String text, String langPair, String translation) {
        applyLanguagePair(ActionParams.parse(langPair));

        OcrTranslatePresenter s = state;
        ActionParams ap = s.languageDetector.getCurrent();
        {
            TranslatorSettings cfg = ConfigRepository.getInstance().config;

            {
                AppSettings2 appSettings = AppSettings2.getInstance();
                appSettings.setString("last_input_text", text);
            }
            cfg.inputText = translation;
            cfg.lastText = null;
            cfg.hasPendingInput = false;

            ConfigRepository.getInstance().save(cfg);
            setInputText(text);

            (screen.onlineSuggestsView == null ? null : screen.onlineSuggestsView).hideSuggests();
            TranslationRequest req = TranslationRequest.of(text, ap, 3);
            s.translate(req);
        }
    }

    /**
     * Sets the input tts button's state from the clipboard, but only while that button is visible.
     */
    public final void updatePasteButton(Context context) {
        TranslationFragment s = screen;

        if (s.inputController != null &&
                s.inputController.ttsButton.getVisibility() == View.VISIBLE) {

            boolean noClip = TextUtils3.isBlank(
                    ClipUtils.readClipboard(context));

            if (s.inputController != null) {
                // State 3 when the clipboard is blank, 1 when it holds text.
                s.inputController.ttsButton.setState(
                        noClip ? 3 : 1
                );
            }
        }
    }

    /**
     * Shows a saved translation, then records it as pendingRequest and opens its card right away.
     */
    @Override
    public final void onTranslationOpened(SavedTranslation trResult) {
        ActionParams ap = new ActionParams(trResult.source, trResult.target);

        showTranslation(trResult.text, trResult.translation, ap, 2);

        // The request is read from state after showTranslation has applied the saved pair, so it
        // describes the shown translation.
        pendingRequest = new PendingCardRequest(
                state.currentRequest(),
                new TranslationMeta(1, 0, 0)
        );

        submitPendingRequest();
    }

    /**
     * Passes a speech status to the speaker at the given position: 0 the translation, 1 the input,
     * 2 a suggestion card.
     */
    public final void updateSoundState(int position, TtsStatus state) {
        switch (Analytics.ordinal(position)) {
            case 0:
                if (screen.translationPanel != null) {
                    screen.translationPanel.speakerView.setSoundState(state);
                }
                break;

            case 1:
                if (screen.inputController != null) {
                    screen.inputController.ttsSpeaker.setSoundState(state);
                }
                break;

            case 2:
                // A suggestion card counts as playing only while the status is PREPARE or PLAY.
                boolean active = (state == TtsStatus.PREPARE
                        || state == TtsStatus.PLAY);

                SuggestStore suggest = suggestStore;
                Integer idx = suggest.playingId;
                // Without a playing id nothing changes, which is the case after resetSuggestStore.
                if (idx != null) {
                    int id = idx;

                    kotlinx.coroutines.flow.MutableStateFlow d = suggest.state;
                    Object expect;
                    Object replace;
                    // Rebuilds the whole list and swaps it in with compareAndSet, retrying if
                    // another writer changed the flow in between; e.g. playingId 7 with PLAY marks
                    // card 7 active and all others inactive, and STOP marks all inactive.
                    do {
                        expect = d.getValue();
                        Iterable items = ((ItemList) expect).items;
                        ArrayList mapped = new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(items, 10)
                        );

                        for (Object o : items) {
                            DictionaryCard item = (DictionaryCard) o;
                            boolean itemActive =
                                    active && (item.getId() == id);
                            mapped.add(
                                    DictionaryCard.copy(item, null, itemActive, 191));
                        }

                        replace = ListConversions.toItemList(mapped);

                    } while (!d.compareAndSet(expect, replace));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Stores the fast translation flag as "TRUE" in the provider and reports the change from the
     * value read before the write.
     */
    @Override
    public final void onFastTrEnabled() {
        AppSettings2 settings = (AppSettings2) state.preferences;
        boolean oldValue = settings.isFastTranslate();
        ProviderFlagReader reader = settings.themeProvider;

        {
            ContentValues values = new ContentValues();
            values.put("is_fast_tr", "TRUE");

            // A SecurityException or NullPointerException from the provider is swallowed, so the
            // toggle is still reported and the toast still shown.
            try {
                reader.context.getContentResolver()
                        .insert(ProviderFlagReader.PROVIDER_URI, values);
            } catch (SecurityException | NullPointerException ex) {
                // ignored
            }
        }

        Metrica.reportToggle(5, oldValue, true);
        screen.showToast(2131952278);
    }

    /**
     * Same write as onFastTrEnabled with "FALSE", reporting the change but showing no toast.
     */
    @Override
    public final void onFastTrDisabled() {
        AppSettings2 preferences = (AppSettings2) state.preferences;
        boolean before = preferences.isFastTranslate();
        ProviderFlagReader reader = preferences.themeProvider;

        {
            ContentValues values = new ContentValues();
            values.put("is_fast_tr", "FALSE");

            try {
                reader.context.getContentResolver()
                        .insert(ProviderFlagReader.PROVIDER_URI, values);
            } catch (SecurityException | NullPointerException ex) {
                // ignored
            }
        }

        Metrica.reportToggle(5, before, false);
    }

    /**
     * Work is posted to the UI handler as DelayedAction kind 1 and runs later, not during this
     * call.
     */
    @Override
    public final void requestScreenAction() {
        DelayedAction cb = new DelayedAction(this, (byte) 1);
        screen.postOnUiHandler(cb);
    }

    @Override
    public final void dismissCard() {
        if (screen.stateHolder != null) {
            screen.stateHolder.dispatch(DismissEvent.INSTANCE);
        }
    }

    /**
     * inputMode is set to 1 before the DelayedAction kind 0 is posted, so that action sees the
     * reset mode.
     */
    @Override
    public final void resetInputMode() {
        inputMode = 1;

        LifecycleBinder binder = auxController;
        binder.callback.dispatch(2);

        DelayedAction cb = new DelayedAction(this, (byte) 0);
        screen.postOnUiHandler(cb);
    }

    /**
     * Posts DelayedAction kind 2 to the UI handler.
     */
    @Override
    public final void requestScreenDismissal() {
        DelayedAction cb = new DelayedAction(this, (byte) 2);
        screen.postOnUiHandler(cb);
    }

    /**
     * Puts recognised or pasted text into the input and translates it, preferring the corrected
     * text when one exists.
     */
    @Override
    public final void handleEvent(RecognizedText event, ru.yandex.translate.core.models.TextPasteEnum cb) {
        String corrected = event.getCorrectedText();
        String text = event.getText();
        if (!TextUtils3.isBlank(corrected)) {
            text = corrected;
        }

        // A pair that cannot be parsed comes back as null and applyLanguagePair ignores it,
        // keeping the current pair.
        ActionParams ap = ActionParams.parse(event.getLangPair());
        applyLanguagePair(ap);

        TranslationFragment s = screen;
        if (s.stateHolder != null) {
            s.stateHolder.dispatch(new InputEvent(null));
        }
        if (s.inputController != null) {
            s.inputController.setInputText(text);
        }
        if (s.inputTextObserver != null) {
            s.inputTextObserver.onInputChanged(text);
        }

        if (s.inputController != null) {
            MonitoringEditText medit = s.inputController.inputEdit;
            int lastLine = medit.getLineCount() - 1;
            medit.scrollTo(0, medit.getLineHeight() * lastLine);
        }

        s.onTextPasted();

        // Blank text clears the input instead of sending a request.
        if (TextUtils3.isBlank(text)) {
            clearInput(true);
            return;
        }

        OcrTranslatePresenter presenter = state;
        ActionParams current = presenter.languageDetector.getCurrent();

        // A corrected text that is a web address (see LangRules) is only shown, not translated.
        if (LangRules.shouldSkip(corrected, current)) {
            s.openScreen(corrected);
            return;
        }

        suggestEnabled = false;
        // Source 3 when the event carried no usable pair, 4 when it did.
        int token = (ap == null) ? 3 : 4;
        TranslationRequest req = TranslationRequest.of(text, current, token);
        presenter.translate(req);
    }

    /**
     * Shows a saved translation like onTranslationOpened but opens no card.
     */
    @Override
    public final void onTranslationSelected(SavedTranslation trResult) {
        ActionParams ap = new ActionParams(trResult.source, trResult.target);

        showTranslation(trResult.text, trResult.translation, ap, 2);
    }

    /**
     * Handles the outcome of a favorite save: a hint or toast on failure, the card when showResult
     * is set, otherwise the record is added to the selected collection.
     */
    public final void onFavoriteResult(boolean success, boolean showResult, EventInfo info, int mode) {
        // The mode is stored before any branch so the card opened below, or later, uses it.
        translateMode = mode;
        stopVoiceInput();

        // On failure, an item that could be saved (its collection is full) gets a hint anchored to
        // the favorites button. Any other item gets a toast.
        if (!success) {
            TranslationFragment s = screen;
            if (info.isSaved()) {
                if (s.tooltipController != null) {
                    s.tooltipController.showStringResAt(2131952221, 2131952139, s.favoritesAnchor, null);
                }
            } else {
                s.showToast(2131952104);
            }
            return;
        }

        if (showResult) {
            submitPendingRequest();
            return;
        }

        OcrTranslatePresenter presenter = state;
        ListController controller = (ListController) presenter.sessionStore;
        long ts = controller.getSelectedCollectionId();
        EntryBuilder eb = EventInfo.toBuilder(info);
        eb.setDuration(ts);

        // Adds the record with the collection id as duration, then reloads that collection item.
        controller.addRecord(eb.build());
        controller.loadCollectionItem(ts, "translateItemRequest");

        FavoriteHintConfig settings =
                (FavoriteHintConfig) presenter.settingsProvider.getConfig().favoriteHint.value;

        int count = ((AppSettings2) presenter.preferences)
                .prefs.getInt("fav_add_count", 0);

        boolean show = false;
        if (settings.enabled && !AppHelper.isHintSuppressed(presenter.favoritesStore)) {
            // The hint shows only when the config enables it, it is not suppressed, and
            // fav_add_count is one of triggerCounts; e.g. triggerCounts {1, 5} and a count of 5
            // show it.
            show = settings.triggerCounts.contains(Integer.valueOf(count));
        }

        FragmentCallback callback = null;
        if (show) {
            TranslationFragment s = screen;
            callback = new FragmentCallback(s, (byte) 3);
        }

        BaseActivity activity = (BaseActivity) screen.requireActivity();
        LocalSettingsRepository helper = this.favoriteHelper;
        // A null callback is written when no hint is due, replacing any callback left from an
        // earlier call.
        helper.onShown = callback;
        helper.show(activity);
    }

    /**
     * Decides whether suggestion tips may show for the last result.
     */
    public final boolean shouldShowTips() {
        if (!hasResult()) {
            // No result, tips turned off in preferences, or compact mode each give false.
            return false;
        }

        OcrTranslatePresenter presenter = state;
        AppSettings2 settings = (AppSettings2) presenter.preferences;
        if (!settings.prefs.getBoolean("translate_tips", settings.translateTipsDefault)) {
            return false;
        }
        if (AppHelper.isCompactMode(presenter.favoritesStore)) {
            return false;
        }

        int limit = permissions.getConfig().tips.maxScore;
        InputResult result = lastResult;

        Map tables = ScoreTables.THRESHOLDS;

        String predicted = result.label;
        // A blank label means there is nothing to match against, so tips show.
        if (TextUtils3.isBlank(predicted)) {
            return true;
        }

        int score = Math.round(result.score);

        String scoreStr = result.scoreText;

        // The first number the pattern finds in scoreText is the parsed value; with no text or no
        // match it stays 0.
        float parsed = 0f;
        if (!TextUtils3.isBlank(scoreStr)) {
            Matcher m = ScoreTables.NUMBER_PATTERN.matcher(scoreStr);
            if (m.find()) {
                parsed = Float.parseFloat(m.group());
            }
        }

        // Blank labels have returned already, so the key is always the lower-cased label.
        String key = TextUtils3.isBlank(predicted)
                ? predicted
                : predicted.toLowerCase(Locale.ENGLISH);

        Iterator iterator = ScoreTables.THRESHOLDS.entrySet().iterator();

        boolean matched = false;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // An entry matches when its key occurs in the label and the parsed value is at least
            // its threshold; with an entry "abc"→0.5, label "ABC x" and a parsed 0.7 it matches.
            if (key.contains((CharSequence) entry.getKey())
                    && (parsed >= (Float) entry.getValue())) {
                matched = true;
                break;
            }
        }

        // a matching threshold entry hides tips only when the score exceeds the limit
        if (matched) {
            // With a match, a score of 3.4 rounds to 3 and a limit of 5 gives true, while a score
            // of 6 gives false.
            boolean exceeded = score > limit;
            return !exceeded;
        } else {
            return true;
        }
    }

    /**
     * Refreshes the input speaker and voice buttons for the current text and source language.
     */
    public final void refreshInputControls() {
        ActionParams ap = state.languageDetector.getCurrent();
        LanguageCode cfg = ap.source;
        updateInputControls(screen.getInputText(), cfg);
    }

    /**
     * The target language drives both the translation speaker and the language of the suggestion
     * store.
     */
    public final void refreshTargetLanguage() {
        ActionParams ap = state.languageDetector.getCurrent();
        String target = ap.getTargetCode();
        updateTranslationTts(target);

        SuggestStore recs = suggestStore;
        recs.setLanguage(target);
    }

    /** Set while the input is a web address that is offered for opening instead of translation. */
    public boolean inputActive;

    /** The voice level meters; OcrTranslatePresenter.onVolumeChanged sets each bar to the level. */
    public final ListenerSet meters = new ListenerSet();

    /** Refreshes the input controls for the given text, or for the current input when it is null. */
    public final void updateInput(String text) {
        ActionParams ap = state.languageDetector.getCurrent();
        updateInputControls(text == null ? screen.getInputText() : text, ap.source);
    }

    /** Translates the current input again; force also refreshes an unchanged result. */
    public final void requestTranslation(boolean force) {
        String text = screen.getInputText();
        OcrTranslatePresenter s = state;
        ActionParams ap = s.languageDetector.getCurrent();
        s.translate(new TranslationRequest(text, ap, true, force, force, true, "unknown"));
    }

    /**
     * Language data becoming available only needs the labels and input controls rebuilt.
     */
    public final void onLanguageAvailable() {
        updateLanguageViews();
    }

    /** A new result replaces the retry button. */
    public final void onNewTranslation() {
        showRetry(false);
    }

    /** The saved state of the current item is requested again from the changed history. */
    public final void refreshHistory() {
        sendStateRequest();
    }

    /**
     * Showing the dictionary only refreshes the fragment's tabs.
     */
    public final void onDictionaryShown() {
        screen.refreshTabs();
    }

    /** An edit drops a clipboard paste that is still pending. */
    public final void cancelPendingWork() {
        clipboardPending = false;
    }

    public final void setInputActive(boolean active) {
        inputActive = active;
        // GUESS: the same call the restored input makes with the same web-address check
        // (TranslationFragment): a web address shows the action button, which opens its page.
        showRetry(active);
    }

    /**
     * Empties the input and then either closes the keyboard or, for an empty field, schedules the
     * controller's empty-state update.
     */
    public final void clearInput(boolean saveCurrent) {
        TranslationFragment s = screen;

        // With saveCurrent, state gets the text before it is wiped.
        if (saveCurrent) {
            state.onInputChanged(s.getInputText());
        }

        inputCleared = true;
        setInputText(null);

        TooltipController tooltip = s.tooltipController;
        if (tooltip != null) {
            MultiRoleHelper helper = tooltip.tooltip;
            // While a tooltip is ready, the field is emptied but the keyboard and focus handling
            // below are skipped.
            if (helper != null && helper.isReady()) {
                // leave the input alone while a tooltip is shown
                return;
            }
        }

        if (s.inputController != null) {
            MonitoringEditText text = s.inputController.inputEdit;
            boolean flag = ViewUtils.isTablet(s.requireContext());
            if (TextUtils3.isBlank(text.getInputText())) {
                // An empty field gets the deferred update after 100 ms, with the tablet flag, and
                // a refresh of the app config and language provider; the keyboard stays as it is.
                text.postDelayed(
                        new DeferredUiUpdate(s.inputController, flag, (byte) 4),
                        100L
                );
                s.inputController.appConfig.refresh();
                s.inputController.languageProvider.refresh();
                return;
            }

            Context ctx = text.getContext();
            InputMethodManager imm =
                    (InputMethodManager) ctx.getSystemService("input_method");
            imm.hideSoftInputFromWindow(text.getWindowToken(), 0);

            // Runnable kind 25 is the same value as finishInput's 0x19, posted before focus is
            // cleared.
            text.post(
                    new TaggedRunnable(s.inputController, (byte) 25)
            );
            text.clearFocus();
        }
    }

    /**
     * Empties the suggestion store and pendingKeys, with no card left marked as playing.
     */
    public final void resetSuggestStore() {
        kotlin.collections.EmptyList items = kotlin.collections.EmptyList.INSTANCE;

        SuggestStore stats = suggestStore;
        stats.items = items;

        kotlinx.coroutines.flow.MutableStateFlow state = stats.state;
        state.setValue(SuggestState.EMPTY);

        // With playingId null, updateSoundState's suggestion branch does nothing until a new card
        // starts.
        stats.playingId = null;
        stats.playingItem = null;

        pendingKeys.clear();
    }

    public final void onWordLookup(String str, int tag, int id, TranslationMeta info) {
        OcrTranslatePresenter presenter = state;

        // The word is reported only when it was copied to the clipboard. The toast appears only
        // where the system shows no copy confirmation of its own.
        if (presenter.clipboard.copy(str)) {
            if (presenter.clipboard.shouldShowToast()) {
                screen.showToast(2131952789);
            }

            TokenHolder counters = presenter.ocrRouter;
            ActionParams params = presenter.languageDetector.getCurrent();

            ((ContributionEventReporter) counters).session
                    .reportTranslationCopy(
                            params.getDirection(),
                            str.length(),
                            LookupTypes.nameOf(tag).toLowerCase(Locale.ROOT),
                            EnumLabels.clickTypeName(id),
                            info.blockNum,
                            info.translationNum,
                            EnumNames.typeName(info.locationCode)
                    );
        }
    }

    public final boolean hasResult() {
        return lastResult != null;
    }

    /**
     * Handles results for the overlay permission (103) and request code 104; other codes are
     * ignored.
     */
    public final void onActivityResult(int requestCode, int resultCode) {
        Token bridge = this.bridge;
        FastTrCallback fastTr = (FastTrCallback) bridge.listener;
        Context context = (Context) bridge.context;

        // For 103 the result code is ignored; the overlay permission itself decides whether the
        // fast translation service starts and which callback runs.
        if (requestCode == 103) {
            if (ru.yandex.common.utils.PermissionUtil.canDrawOverlays(context)) {
                FastTrService.start(context, null);
                if (fastTr != null) {
                    fastTr.onFastTrEnabled();
                }
            } else if (fastTr != null) {
                fastTr.onFastTrDisabled();
            }
            return;
        }

        // -1 is Activity.RESULT_OK; any other result for 104 does nothing.
        if (resultCode == -1 && requestCode == 104) {
            OcrTranslatePresenter presenter = state;
            ActionParams pending = presenter.lastLanguagePair;
            // The translation becomes the new input only when state's last pair, normalized,
            // equals the current pair and the translation is not blank.
            if (pending != null &&
                    pending.normalized().equals(presenter.languageDetector.getCurrent())) {

                String text = screen.getTranslationText();
                if (!TextUtils3.isBlank(text)) {
                    setInputText(text);
                }
            }
            // The refresh runs whether or not the text was copied.
            refreshAfterSwap();
        }
    }

    /**
     * Locks or unlocks the input: toggles the controller's buttons and focus, restores the stored
     * text on unlock and tells every lock listener.
     */
    public final void setInputLocked(boolean locked) {
        if (inputMode == 1 && screen.inputController != null) {
            TranslationInputController controller = screen.inputController;

            MicButtonState buttons = controller.micState;
            Function0 cameraGuard = buttons.cameraGuard;
            boolean analyzing = buttons.analyzing;
            View analyzer = buttons.analyzeButton;

            ClearState clear = controller.clearState;
            View cameraBtn = clear.cameraButton;
            View zoomOut = clear.zoomOutButton;
            View zoomIn = clear.zoomInButton;
            View clearBtn = clear.clearButton;

            YaVoiceInputView voiceView = controller.binding.voiceButton;
            MonitoringEditText edit = controller.inputEdit;

            // The lock flag is stored and visibility refreshed before the individual buttons are
            // set below.
            controller.isInputLocked = locked;
            controller.refreshVisibility();

            if (locked) {
                edit.setFocusable(false);

                // The voice animation starts only when the view is ready and not already active,
                // so it is never started twice.
                if (!voiceView.active && voiceView.ready) {
                    voiceView.active = true;
                    ViewUtils.setAnimating(voiceView.icon, true);
                }

                if (clearBtn != null) {
                    clearBtn.setVisibility(View.GONE);
                }

                zoomIn.setVisibility(View.GONE);
                zoomOut.setVisibility(View.GONE);

                if (cameraBtn != null) {
                    cameraBtn.setVisibility(View.GONE);
                }

                // The analyzer button is shown only when it is not hidden, nothing is being
                // analyzed and cameraGuard returns true; the same rule applies on unlock.
                int visible = (!buttons.hidden && !analyzing && ((Boolean) cameraGuard.invoke()).booleanValue())
                        ? View.VISIBLE
                        : View.GONE;

                analyzer.setVisibility(visible);

            } else {

                if (voiceView.active && voiceView.ready) {
                    voiceView.active = false;
                    ViewUtils.setAnimating(voiceView.icon, false);
                }

                if (clearBtn != null) {
                    clearBtn.setVisibility(
                            clear.expanded ? View.VISIBLE : View.GONE
                    );
                }

                zoomIn.setVisibility(
                        clear.expanded ? View.VISIBLE : View.GONE
                );

                // Zoom-out needs the expanded state, no restriction and a true extraCheck, while
                // zoom-in and camera need only the expanded state.
                zoomOut.setVisibility(
                        (clear.expanded && !clear.restricted && ((Boolean) clear.extraCheck.invoke()).booleanValue())
                                ? View.VISIBLE
                                : View.GONE
                );

                if (cameraBtn != null) {
                    cameraBtn.setVisibility(
                            clear.expanded ? View.VISIBLE : View.GONE
                    );
                }

                int visible = (!buttons.hidden && !analyzing && ((Boolean) cameraGuard.invoke()).booleanValue())
                        ? View.VISIBLE
                        : View.GONE;

                analyzer.setVisibility(visible);

                KeyboardUtils.showKeyboard(controller.keyboardHelper);
                edit.setFocusableInTouchMode(true);
            }
        }

        if (!locked) {
            OcrTranslatePresenter presenter = state;
            // On unlock, state gets the last_input_text stored by showTranslation or
            // onTextReceived ("" when none), unless state is restoring its input.
            if (!presenter.restoreGuard.isActive()) {
                AppSettings2 settings = (AppSettings2) presenter.preferences;
                String last = settings.prefs.getString("last_input_text", "");
                presenter.onInputChanged(last);
            }
        }

        SearchConfig search = dispatcher;
        if (locked) {
            // Listeners get the current inputMode on lock and no value on unlock; lockedState is
            // emitted first in both cases.
            int mode = inputMode;

            search.lockedState.emit(null, Boolean.TRUE);

            ListenerIterator it = new ListenerIterator(search.listeners);
            while (it.hasNext()) {
                InputLockListener listener = (InputLockListener) it.next();
                listener.onLocked(mode);
            }
        } else {
            search.lockedState.emit(null, Boolean.FALSE);

            ListenerIterator it = new ListenerIterator(search.listeners);
            while (it.hasNext()) {
                InputLockListener listener = (InputLockListener) it.next();
                listener.onUnlocked();
            }
        }
    }

    /**
     * Opens the message full screen with the target language as its label, except in multi-window
     * mode or for a blank message.
     */
    public final void showFullscreen(TranslationMeta settings, String message) {
        TranslationFragment s = screen;

        boolean inMultiWindow;
        Activity activity = s.requireActivity();
        // An exception from the multi-window check is reported and treated as not in multi-window
        // mode.
        try {
            inMultiWindow = activity.isInMultiWindowMode();
        } catch (Exception ex) {
            Metrica.reportError(null, ex);
            inMultiWindow = false;
        }

        if (inMultiWindow) {
            s.showToast(2131952222);
            return;
        }

        if (TextUtils3.isBlank(message)) {
            return;
        }

        String label = state.languageDetector.getCurrent().getTargetCode();

        ViewUtils4.openFullscreen(s, message, label, settings);
    }

    /**
     * Puts clipboard text into the input and reports it, but, unlike pasteFromClipboard, sends no
     * request and does not skip text equal to the input.
     */
    public final void pasteText(Context context) {
        String clip = ClipUtils.readClipboard(context);
        if (TextUtils3.isBlank(clip)) {
            return;
        }

        stopVoiceInput();
        setInputText(clip);

        ActionParams ap = state.languageDetector.getCurrent();
        int length = (clip == null) ? 0 : clip.length();
        Metrica.analytics.reportTextInput("PASTE_BUTTON".toLowerCase(Locale.US),
                String.valueOf((ap != null) ? ap.getDirection() : null),
                length,
                null);
    }

    /**
     * Speaks text in the source language for mode 2 and in the target language otherwise, unless
     * the request is already an error.
     */
    public final void speak(String text, TtsState request, int mode, int eventType, int eventMode) {
        int status = request.status;
        int group = 2;
        // Status 2 shows the request's error reason and speaks nothing; voice input is stopped
        // only when speech goes ahead.
        if (status == 2) {
            screen.showTtsError(request.reason);
            return;
        }

        stopVoiceInput();
        OcrTranslatePresenter presenter = state;
        ActionParams params = presenter.languageDetector.getCurrent();
        SpeakRequest event = new SpeakRequest(
                text,
                (mode == 2) ? params.source.code : params.getTargetCode(),
                mode);

        // Kind 0 uses group 1, kind 1 keeps the default 2, kind 2 uses 22, and any other kind
        // throws.
        int kind = Analytics.ordinal(event.getKind());
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw new IncompatibleClassChangeError();
                }
                group = 22;
            }
        } else {
            group = 1;
        }

        ScopedLifecycle repo = presenter.translateRepository;
        ((SpeechPlayer) repo).speak(
                event.getText(),
                event.getLanguage(),
                group,
                eventType,
                eventMode);
    }
}
