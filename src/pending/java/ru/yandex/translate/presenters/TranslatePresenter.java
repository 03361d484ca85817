/*
 * Presenter for the translate screen: it sits between an ITranslateView and a TranslateModel,
 * which it creates and passes itself to. View events (text edits, keyboard show and hide, buttons,
 * permission and activity results, intents, settings and connectivity changes) mostly end in a
 * TrHolder handed to model.translateFromHolder, and model callbacks such as onTranslated,
 * onTranslateError and onSuggestsLoaded push results back to the view. Shared state includes
 * keyboardEvent (non-null means the keyboard counts as shown), autoTranslate (the detect flag for
 * some forced translations), suggestSuppressed and permissionRequested. onCreate must run before
 * onResume, onPause or onActivityResult, because receiver and fastTrService are only assigned in
 * initialize.
 */
package ru.yandex.translate.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexExamples;
import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.models.YaError;
import ru.yandex.common.receiver.IConnectivityListener;
import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.ILang;
import ru.yandex.common.models.ILangPair;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.core.RestoreUiState;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.asr.ControlVoiceState;
import ru.yandex.translate.core.intent.NotificationIntentHandler;
import ru.yandex.translate.core.intent.ShortcutIntentHandler;
import ru.yandex.translate.core.intent.TextIntentHandler;
import ru.yandex.translate.core.interactor.KeyboardShowEventValidator;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.models.IIntentHolder;
import ru.yandex.translate.core.models.IntentHolder;
import ru.yandex.translate.core.models.TextDeleteEnum;
import ru.yandex.translate.core.models.TextPasteEnum;
import ru.yandex.translate.core.ocr.state.ControlCameraState;
import ru.yandex.translate.core.offline.OfflineUsageController;
import ru.yandex.translate.core.promo.AppVersionUpdateController;
import ru.yandex.translate.core.promo.CollectionsBannerShowController;
import ru.yandex.translate.core.promo.FastTrPromoShowController;
import ru.yandex.translate.core.promo.NewOfflineShowController;
import ru.yandex.translate.core.promo.SwipeGuideController;
import ru.yandex.translate.core.promo.VersionUpdateController;
import ru.yandex.translate.core.quicktr.copydrop.FastTrServiceProvider;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.translate.TempRepository;
import ru.yandex.translate.core.translate.TrSessionFactory;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.core.translate.models.TrType;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.core.tts.models.ViewState;
import ru.yandex.translate.events.OnSoftKeyboardShowEvent;
import ru.yandex.translate.events.SettingsChangeEvent;
import ru.yandex.translate.models.TranslateModel;
import ru.yandex.translate.receiver.ConnectivityReceiverWrapper;
import ru.yandex.translate.receiver.IReceiver;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.utils.KeyboardUtils;
import ru.yandex.translate.utils.Utils;
import ru.yandex.translate.views.ITranslateView;

/**
 * Implements the connectivity, notification, shortcut, text-intent and fast-translate listener
 * interfaces, so those components can call back here once initialize registers it.
 */
public class TranslatePresenter implements IConnectivityListener, NotificationIntentHandler.INotificationIntentListener, ShortcutIntentHandler.IShortcutIntentListener, TextIntentHandler.IntentHandleListener, FastTrServiceProvider.FastTrServiceListener {

    /**
     * Package-private, so the lambdas and anonymous Command classes below can reach view and model
     * directly.
     */
    final ITranslateView view;
    final TranslateModel model;

    /**
     * Assigned in initialize and never registered there; onResume registers it and onPause
     * unregisters it, so both need onCreate to have run first.
     */
    private IReceiver receiver;

    /**
     * Starts true and is set back to true on every non-trivial text edit and on swipe clear.
     * translateNow and handleIntent set it to false. hideKeyboard and onConnectivityChanged pass
     * it as the detect flag.
     */
    private boolean autoTranslate = true;
    /**
     * Null until initialize runs; createFastTrPromo checks for null, but onActivityResult
     * dereferences it directly.
     */
    FastTrServiceProvider fastTrService;

    /**
     * Set true by resetInput and false by translateText. While it is true, text changes skip the
     * swipe guide and backspace skips its deletion log.
     */
    private boolean suggestSuppressed;
    /**
     * The last accepted show event; isKeyboardShown is simply a non-null check on this field, and
     * hideKeyboard clears it.
     */
    private OnSoftKeyboardShowEvent keyboardEvent;
    private final SwipeGuideController swipeGuide;
    private final OfflineUsageController offlineUsage;
    /**
     * Set by onRequestPermissionsResult and cleared in initialize. While no permission result has
     * arrived, onResume may show the swap button.
     */
    private boolean permissionRequested = false;

    /**
     * The swipe guide controller gets tryShowSwipeGuide as its callback, so it can only show the
     * guide through the view's translate-enabled check.
     */
    public TranslatePresenter(ITranslateView view) {
        this.view = view;
        this.model = new TranslateModel(this);
        this.swipeGuide = new SwipeGuideController(this::tryShowSwipeGuide);
        this.offlineUsage = new OfflineUsageController();
    }

    /**
     * The language UI is always refreshed. The offline offer is checked only once the launch
     * logger is ready, and the suggestion count is recorded only outside fast-translate mode.
     */
    public void onSuggestsLoaded(int pairsCount, List<LangPair> suggestPairs) {
        refreshLanguageUi();
        if (model.isLaunchLoggerReady()) showSuggestionsData(pairsCount, suggestPairs);

        if (!model.isFastTr()) {
            onTranslateResult(pairsCount, suggestPairs.size());
        }
    }

    public void onStart() {
        model.startSession();
    }

    public void showHint(int messageId) {
        view.showHint(messageId);
    }

    public void onTranslateStarted() {
        view.onTranslateStarted();
    }

    public void onTranslateFinished() {
        view.onTranslateFinished();
    }

    /**
     * The pair argument is not used; translateNow reads the current pair back from the model.
     */
    public void onLangPairChanged(LangPair langPair) {
        translateNow();
    }

    /**
     * An oversized text gets its own view message and returns early, so model.onTranslateFailed in
     * showError is never called for that error.
     */
    public void onTranslateError(YaError error) {
        if (error == YaError.TR_TEXT_SIZE_EXCEEDED) {
            view.showTextSizeExceeded();
            return;
        }
        showError(error);
    }

    public void setTranslateLoading(boolean loading) {
        view.setTranslateLoading(loading);
    }

    public void openLanguages(Activity activity) {
        FlowNavigator.openLangChooser(activity, model.getLangChooserMode());
    }

    /**
     * Returns whether the guide was actually shown, which is false while translation is disabled
     * in the view.
     */
    private boolean tryShowSwipeGuide() {
        if (view.isTranslateEnabled()) {
            view.showSwipeGuide();
            return true;
        }
        return false;
    }

    public void setInputActionsEnabled(boolean enabled) {
        view.setInputActionsEnabled(enabled);
    }

    public void setOutputActionsEnabled(boolean enabled) {
        view.setOutputActionsEnabled(enabled);
    }

    private void updateLangPair() {
        updateLangPairView();
    }

    /**
     * Returns without action if voice is already active or the view is offline. Otherwise it stops
     * TTS and snapshots the current input into the model, which addSpeechText later uses as the
     * prefix for recognized speech.
     */
    private void startVoiceInput() {
        if (model.isVoiceActive() || view.isOfflineMode()) return;

        resetState();
        view.hideSuggestions();

        model.setCurrentText(getSourceText());
        model.startVoiceRecognition();
    }

    private void stopPlayback() {
        model.cancelVoiceIfActive();
    }

    /**
     * An event without a count is handled as a hide with hidden false, which only does anything if
     * a show event was recorded earlier.
     */
    public void onKeyboardShow(OnSoftKeyboardShowEvent event) {
        if (event.hasCount()) {
            handleKeyboardShow(event);
        } else {
            hideKeyboard(false);
        }
    }

    /**
     * Passes true so the hide path runs even when no show event was recorded.
     */
    private void onKeyboardHidden() {
        hideKeyboard(true);
    }

    public void onHideKeyboardRequest(View focusedView) {
        KeyboardUtils.hideKeyboard(focusedView);
        onKeyboardHidden();
    }

    /**
     * The share button's enabled state mirrors the model's offline mode.
     */
    private void hideSuggests() {
        Log.d("HIDE suggests");

        final boolean offline = model.isOfflineMode();
        view.setShareEnabled(offline);

        view.hideSuggests();
    }

    private void onLangSelected() {
        refreshSourceLang();
    }

    private void resetState() {
        model.stopTts();
    }

    /**
     * The copy button appears only when the offline usage controller decides, from the pair count
     * and suggested pairs, to offer offline use.
     */
    private void showSuggestionsData(int pairsCount, List<LangPair> suggestPairs) {
        if (offlineUsage.shouldOfferOffline(pairsCount, suggestPairs)) {
            view.showCopyButton();
        }
    }

    /**
     * Edits where both the old and new text are blank (for example "" to "  ") are ignored
     * entirely. Any other edit re-enables autoTranslate and resets the input TTS counter. A blank
     * result, such as "cat" to "", takes the backspace path; a non-blank result starts a
     * translation.
     */
    public void onTextEdited(String text, String prevText) {
        boolean curEmpty = StringUtils.isBlank(text);
        boolean prevEmpty = StringUtils.isBlank(prevText);
        if (curEmpty && prevEmpty) return;
        autoTranslate = true;

        notifySwipeGuide(prevText, text);
        refreshLanguageUi();

        model.resetInputTtsCount();

        if (curEmpty) {
            onBackspace();
        } else {
            translateText(prevText, text);
        }
    }

    /**
     * Stops TTS, resets the model, cancels voice and clears the saved text before showing
     * suggestions again. The order is TTS first, then model state, then voice.
     */
    private void onBackspace() {
        resetState();
        model.resetState();
        stopPlayback();
        model.clearSavedText();
        view.showSuggestions();
        // Logging is skipped while resetInput's suppression is in effect.
        if (!suggestSuppressed) {
            LoggerHelper.logTextDeleted(TextDeleteEnum.BACKSPACE);
        }
    }

    /**
     * Clearing suggestSuppressed here re-enables swipe guide notifications and backspace logging
     * for later edits.
     */
    private void translateText(String prevText, String text) {
        resetState();
        suggestSuppressed = false;
        model.setSourceText(text);

        LangPair lp = model.getCurrentLangPair();
        boolean hasUrl = Utils.isUrlWithUnknownLangs(text, lp);
        // The URL check result is passed as the focus flag, so a URL whose languages are unknown
        // takes the branch that stops TTS, resets the model and calls view.showNetworkError.
        onInputFocusChanged(hasUrl);

        final boolean isVoiceActive = model.isVoiceActive();

        // Translation is forced while voice input is active or when StringUtils.isOneEditAway
        // reports the texts as one edit apart. Language detection is turned off during voice
        // input.
        boolean forceTr = isVoiceActive || StringUtils.isOneEditAway(prevText, text);
        boolean isDetect = !isVoiceActive;

        final TrHolder holder = new TrHolder.Builder()
                .withText(text)
                .withLangPair(lp)
                .withForceTr(forceTr)
                .withDetect(isDetect)
                .build();

        // The session mode stores the end of the word under the cursor. For example, text "hello
        // world" with the cursor at 2 gives findWhitespace 5.
        model.setSessionMode(findWhitespace(text, view.getCursorPosition()));
        model.translateFromHolder(holder);
    }

    /**
     * Suppressed right after a clear or swipe, so the guide does not react to that programmatic
     * change.
     */
    private void notifySwipeGuide(String prevText, String text) {
        if (!suggestSuppressed) {
            swipeGuide.onTextChanged(prevText, text);
        }
    }

    private void refreshSourceLang() {
        updateTtsForLang(model.getCurrentLangPair().getFrom());
    }

    /**
     * Recomputes the camera state from the current input text and returns it, so processCamera and
     * onCameraResume can act on it.
     */
    private ControlCameraState refreshCameraState() {
        return updateCameraState(getSourceText());
    }

    private void updateLangUi(String text, ILang lang) {
        updateTtsState(text, lang);
        updateCameraState(text);
        updateTextFromModel();
    }

    /**
     * The model builds the state using the view's fragment. The view is updated before the state
     * is returned to the caller.
     */
    private ControlCameraState updateCameraState(String text) {
        final ControlCameraState state = model.createCameraState(text, view.getFragment());
        view.setCameraState(state);
        return state;
    }

    /**
     * True stops TTS, resets the model and calls view.showNetworkError; false calls
     * view.showEmptyState. translateText and restoreState call this with flags that are not focus
     * events.
     */
    public void onInputFocusChanged(boolean isFocused) {
        if (isFocused){
            model.stopTts();
            model.resetState();
            view.showNetworkError();
        } else {
            view.showEmptyState();
        }
    }

    /**
     * Swap is enabled only when the model reports the current pair as supported.
     */
    private void updateTextFromModel() {
        view.setSwapEnabled(model.isLangPairSupported());
    }

    /**
     * Sends the raw input text to model.translateText; onDetectLangToggled calls it when detection
     * is switched on.
     */
    private void saveCurrentText() {
        model.translateText(view.getInputText());
    }

    /**
     * Order: source TTS and voice state, then camera state, then the swap button. All three read
     * the current pair or input.
     */
    private void refreshLanguageUi() {
        refreshSourceLang();
        refreshCameraState();
        updateTextFromModel();
    }

    public void onMicClick() {
        view.showKeyboard();
    }

    /**
     * Builds the pair from the record's from and to languages and asks applyHistoryItem to save
     * history.
     */
    public void openCollectionItem(CollectionRecord collectionRecord) {
        applyHistoryItem(collectionRecord.getText(), collectionRecord.getTranslation(), new LangPair(collectionRecord.getLangFrom(), collectionRecord.getLangTo()), true);
    }

    public void onLangPairSelected(ILangPair langPair) {
        refreshLanguageUi();
        view.setLanguagePair(langPair);
    }

    private void updateLangPairView() {
        final LangPair lp = model.getCurrentLangPair();
        if (lp == null) return;
        view.setLanguagePairWithState(lp, false);
    }

    /**
     * Unlike openCollectionItem, this uses the record's own pair and does not add a history entry.
     */
    public void openCollectionRecord(CollectionRecord collectionRecord) {
        applyHistoryItem(collectionRecord.getText(), collectionRecord.getTranslation(), collectionRecord.getLangPair(), false);
    }

    /**
     * The pair must be non-null, because lp.getToCode is dereferenced below.
     */
    private void applyHistoryItem(String text, String translation, LangPair lp, boolean saveHistory) {
        resetState();
        // Pending translation work is cancelled before the pair changes, and the pair is set
        // before anything reads it back through updateLangPairView.
        model.cancelTranslation();
        model.setLangPair(lp);

        // Stores the text and pair in TempRepository; onDictLink later compares against this via
        // model.isSameAsTempPair.
        TempRepository.setLastTranslatedText(text);
        TempRepository.setLastLangPair(lp);

        view.hideHistory();
        updateLangPairView();
        model.saveLastTranslation(text, translation, null, false);

        view.setOutputText(text);
        view.clearInput();

        updateTranslation(translation, lp.getToCode(), false);
        model.translateFromHolder(TrHolder.create(text, lp, TrType.HISTORY_ITEM));

        // Only openCollectionItem passes true, so history is written once, after the HISTORY_ITEM
        // translation has been requested.
        if (saveHistory) {
            model.saveHistory(text, lp, translation);
        }
    }

    public void setSuggestText(String text) {
        view.setSuggestText(text);
    }

    /**
     * The cursor is captured before setOutputText and restored after it, so replacing the text
     * does not move the caret.
     */
    public void pasteText(String text) {
        final int cursorPosition = view.getCursorPosition();
        view.setOutputText(text);
        view.setCursorPosition(cursorPosition);

        final LangPair lp = model.getCurrentLangPair();
        model.translateFromHolder(TrHolder.create(text, lp, TrType.PASTE_ITEM));
        model.logTextPaste(TextPasteEnum.PASTE, lp, text);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fast-translate service gets the first chance at the result. It must already exist,
        // which means onCreate has run.
        if (fastTrService.onPermissionResult(requestCode)) return;

        // Only an OK result for request code 104 triggers an immediate forced translation.
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            translateNow();
        }
    }

    /**
     * The view gets the data together with the current shouldShowSuggests decision.
     */
    public void showSuggestions(List<String> data, int recentLangCount) {
        view.showVariantsWithState(data, recentLangCount, shouldShowSuggests());
    }

    /**
     * When suggestions should show, the mic enabled state follows isSuggestsShown, which is the
     * model's offline mode.
     */
    private void showSuggestsIfNeeded() {
        if (shouldShowSuggests()) {
            final boolean shown = isSuggestsShown();
            view.setMicEnabled(shown);
        }
    }

    /**
     * A manual translation: it turns autoTranslate off, then forces translation of the view's
     * input with detection off and adds the result to history.
     */
    private void translateNow() {
        autoTranslate = false;
        showSuggestsIfNeeded();
        updateLangPairView();
        final TrHolder holder = new TrHolder.Builder()
                .withText(view.getInputText())
                .withLangPair(model.getCurrentLangPair())
                .withForceTr(true)
                .withDetect(false)
                .withAddHistory(true)
                .build();
        model.translateFromHolder(holder);
    }

    /**
     * Only runs when the model is not translate-ready, using the default TrHolder.create form for
     * the input and current pair.
     */
    public void translateCurrentText() {
        if (!model.isTranslateReady()) {
            model.translateFromHolder(TrHolder.create(getSourceText(), model.getCurrentLangPair()));
        }
    }

    /**
     * A swipe skips the model's translateFromInput step; X and the other delete kinds run it.
     * Every kind is logged.
     */
    private void onTextDeleted(TextDeleteEnum crossView) {
        resetInput(crossView != TextDeleteEnum.SWIPE);
        LoggerHelper.logTextDeleted(crossView);
    }

    private void clearInput() {
        resetInput(true);
    }

    /**
     * Whether or not clearInput is set, suppression is switched on and the output and retry state
     * are cleared. onBackspace and notifySwipeGuide read that suppression.
     */
    private void resetInput(boolean clearInput) {
        if (clearInput) {
            model.translateFromInput(view.getInputText());
        }

        suggestSuppressed = true;

        view.setOutputText(null);
        view.hideRetry();
    }

    /**
     * The offline flag comes from model.isLangAvailable on the target language. resetResult runs
     * after the view is updated.
     */
    private void updateTranslation(String text, String lang, boolean isFinal) {
        final boolean offline = model.isLangAvailable(lang);
        view.showTranslationResult(text, lang, offline, isFinal);
        resetResult();
    }

    /**
     * Refreshes TTS and voice state for the current source language, reading the pair again at
     * call time.
     */
    private void updateLangState() {
        updateTtsForLang(model.getCurrentLangPair().getFrom());
    }

    /**
     * Passes a null Boolean, so the model builds the target TTS state without an explicit
     * visibility.
     */
    private void updateTargetLangUi() {
        updateTts(model.getCurrentLangPair().getToCode(), null);
    }

    private void updateTtsState(String inputText, ILang lang) {
        final ControlTtsState state = createTtsState(inputText, lang.getCode());
        view.updateTtsControl(state);
        updateVoiceState(lang);
    }

    /**
     * Disabled when the input is blank while the favorite flag is checked; every other case is
     * built by the model with the last argument false.
     */
    private ControlTtsState createTtsState(final String inputText, final String langCode) {
        if (StringUtils.isBlank(inputText) && view.isFavoriteChecked()) {
            return ControlTtsState.createDisabled();
        } else {
            return model.buildInputTts(langCode, inputText, false);
        }
    }

    private void updateTtsForLang(ILang lang) {
        updateTtsState(getSourceText(), lang);
    }

    /**
     * Sets the view and returns the state, which handleVoiceResult uses to decide between starting
     * voice, requesting permission or showing a code.
     */
    private ControlVoiceState updateVoiceState(ILang lang) {
        final ControlVoiceState state = model.getVoiceState(lang, view.getFragment());
        view.setVoiceState(state);
        return state;
    }

    /**
     * autoTranslate is reset and voice cancelled before the cursor restore and the deletion. The
     * deletion path skips translateFromInput because the kind is SWIPE.
     */
    public void onSwipeClear() {
        autoTranslate = true;
        stopPlayback();
        model.restoreLastCursor();
        onTextDeleted(TextDeleteEnum.SWIPE);
    }

    /**
     * state may be null (from updateTargetLangUi) or a boxed boolean (from updateTrTts).
     */
    private void updateTts(String lang, Boolean state) {
        final ControlTtsState ttsState = model.buildTrTts(lang, view.getOutputText(), state);
        view.setTtsControlState(ttsState);
    }

    private void updateTrTts(String lang, boolean enabled) {
        updateTts(lang, Boolean.valueOf(enabled));
    }

    /**
     * Delegates to model.buildTrTts with the caller's text and the view's current output text.
     */
    public ControlTtsState getTtsState(String text, Boolean visible) {
        return model.buildTrTts(text, view.getOutputText(), visible);
    }

    /**
     * The first show initializes suggestions or history and logs. Later distinct events while the
     * keyboard is shown only forward the event to the view.
     */
    private void handleKeyboardShow(OnSoftKeyboardShowEvent event) {
        final boolean shown = isKeyboardShown();
        // A repeated identical event while the keyboard is already shown is dropped.
        if (shown && event.equals(keyboardEvent)) return;
        Log.d("Show SIP");
        final boolean init = !shown;
        // The event is stored before the translate-enabled check, so isKeyboardShown becomes true
        // even when the view has translation disabled.
        keyboardEvent = event;

        if (!view.isTranslateEnabled()) {
            return;
        }

        // init is true only when no event was stored before this call.
        if (init) {
            if (shouldShowSuggests()) {
                syncSuggests();
            } else {
                view.showHistory();
            }
            LoggerHelper.logKeyboardShown(event);
        }

        view.onKeyboardShown(event);
    }

    private void syncSuggests() {
        final boolean offline = model.isOfflineMode();
        view.setCopyEnabled(offline);
    }

    /**
     * True only when the keyboard is shown, the model has saved data, and
     * KeyboardShowEventValidator rejects the stored event.
     */
    private boolean shouldShowSuggests() {
        return isKeyboardShown() && model.hasSavedData() && !KeyboardShowEventValidator.isValidShowEvent(keyboardEvent);
    }

    /**
     * With hidden false this requires a recorded show; with hidden true it always proceeds.
     */
    private void hideKeyboard(boolean hidden) {
        if (!isKeyboardShown() && !hidden) return;
        Log.d("Hide SIP");
        // Cleared before the translation below, so any isKeyboardShown check made during it
        // already sees the keyboard as hidden.
        keyboardEvent = null;

        if (view.isTranslateEnabled()) {
            hideSuggests();

            view.showFavorites();

            model.translateFromInput(view.getInputText());

            // Forces a translation of the input with history on and detection following
            // autoTranslate. For example, after translateNow set autoTranslate false, detection
            // stays off.
            final TrHolder holder = new TrHolder.Builder()
                    .withText(view.getInputText())
                    .withLangPair(model.getCurrentLangPair())
                    .withForceTr(true)
                    .withDetect(autoTranslate)
                    .withAddHistory(true)
                    .build();
            model.translateFromHolder(holder);
        }
    }

    /**
     * Returns the model's offline mode.
     */
    public boolean isSuggestsShown() {
        return model.isOfflineMode();
    }

    /**
     * receiver must be non-null, so onCreate has to have run. The clipboard listener is stopped
     * only when translation is enabled, matching the condition onResume uses to start it.
     */
    public void onPause() {
        Log.d("onPause");
        receiver.unregister();

        resetState();
        stopPlayback();

        // Same condition as in onResume, so each started listener has a matching stop.
        if (view.isTranslateEnabled()) {
            model.stopClipboardListener();
        }
    }

    /**
     * Blank text, or text equal to the current input, is ignored, so repeated clipboard events
     * with the same text do not re-translate.
     */
    private void onClipboardPaste(String text) {
        if (StringUtils.isBlank(text) || TextUtils.equals(text, view.getInputText())) {
            return;
        }

        view.showTranslit(text);

        model.translateFromHolder(TrHolder.create(text, model.getCurrentLangPair(), TrType.CLIPBOARD_ACTION));
        model.logTextPaste(TextPasteEnum.CLIPBOARD, model.getCurrentLangPair(), text);
    }

    public void onCollectionItem(CollectionItem collectionItem) {
        if (collectionItem == null) return;

        view.showCollectionItem(collectionItem);
        model.logHistoryItem(collectionItem);
    }

    /**
     * On failure, the error shown depends on whether the model's current record is a favorite. On
     * success, showCollection refreshes the favorite view; otherwise the favorite flag is toggled
     * and the hint may be shown.
     */
    public void onCollectionActionResult(boolean success, boolean showCollection) {
        stopPlayback();
        if (!success) {
            if (model.buildCollectionRecord().isFavorite()) {
                view.showRemoveFromCollectionError();
            } else {
                view.showAddToCollectionError();
            }
            return;
        }

        if (showCollection) {
            updateVoiceResult();
        } else {
            model.toggleFavorite();
            if (model.shouldShowCollectionsHint()) {
                view.showCollectionsHint();
            }
        }
    }

    public void showCollectionsScreen() {
        view.showCollectionsScreen();
    }

    public void onFavoriteClick() {
        updateVoiceResult();
    }

    public void showCollectionsDialog() {
        view.showCollectionsDialog();
    }

    public void onFavoriteLongClick() {
        updateVoiceResult();
    }

    /**
     * Language-dependent controls are refreshed on every change, whether connectivity was gained
     * or lost.
     */
    @Override
    public void onConnectivityChanged(boolean isAvailable) {
        updateLangState();
        updateTargetLangUi();
        refreshLanguageUi();

        // Retries only when connectivity is back and the model is not yet translate-ready.
        if (isAvailable && !model.isTranslateReady()) {
            // History is added only when the keyboard is hidden.
            final boolean isHistoryShown = !isKeyboardShown();
            final TrHolder holder = new TrHolder.Builder()
                    .withText(view.getInputText())
                    .withLangPair(model.getCurrentLangPair())
                    .withForceTr(true)
                    .withDetect(autoTranslate)
                    .withAddHistory(isHistoryShown)
                    .build();
            model.translateFromHolder(holder);
        }
    }

    public void onSuggestSelected(String text) {
        model.logTextLength(text);
        view.showLanguageName(text);
    }

    public void onClearClick() {
        onTextDeleted(TextDeleteEnum.X);
    }

    /**
     * Returns early when the model's version text is blank. Otherwise voice is cancelled before
     * the text is placed in the output and the paste is logged.
     */
    public void onPasteButton(Context context) {
        String copy = model.getVersionText(context);
        if (StringUtils.isBlank(copy)) return;

        stopPlayback();
        view.setOutputText(copy);

        model.logTextPaste(TextPasteEnum.PASTE_BUTTON, model.getCurrentLangPair(), copy);
    }

    /**
     * A positive rel prefixes a space and keeps start at the session mode; otherwise start moves
     * by rel. For example, sessionMode 10 with rel 2 gives start 10 and text " word", while rel -3
     * gives start 7.
     */
    public void appendText(String text, int rel) {
        final int sessionMode = model.getSessionMode();
        int start = sessionMode;
        if (rel > 0) {
            text = " " + text;
        } else {
            start += rel;
        }

        view.highlightText(text, start, sessionMode);
    }

    /**
     * Invoked by the collections banner command. The banner is shown through view.runOnUi, and the
     * init log runs right away on the calling thread.
     */
    final void onTranslateVisible() {
        view.runOnUi(this::displayCollectionsBanner);
        model.logInit();
    }

    private void displayCollectionsBanner() {
        view.showCollectionsBanner();
    }

    /**
     * Only the visibility change goes through view.runOnUi; the model's shown flag and the log are
     * set immediately.
     */
    private void onTranslateResult(int pairsCount, int suggestCount) {
        view.runOnUi(() -> updateSuggestsVisibility(suggestCount));
        model.setSuggestsShown(true);
        model.logSuggestsShown(pairsCount, suggestCount);
    }

    private void updateSuggestsVisibility(int count) {
        view.setSuggestsVisible(count > 0);
    }

    public void onCameraPress() {
        onCameraPressed();
    }

    public void setAutoDetect(boolean enabled) {
        if (enabled) {
            view.hideCopyButton();
            model.logDialogOpen();
        }
        model.logEnabled(enabled);
    }

    public void setAutoPlay(boolean enabled) {
        model.logToggle(enabled);
    }

    public void setFavorite(boolean add) {
        if (add) {
            view.showRetry();
        }

        model.logBoolFlag(add);
        AppPreferences.getInstance().setCollectionsPromoted(true);
    }

    public void onFlowDone() {
        model.logSyncComplete();
        AppPreferences.getInstance().setCollectionsPromoted(true);
    }

    /**
     * Does nothing while input is focused. The banner appears only when model.copyText reports
     * success for the view's output text.
     */
    public void onUiRestore(Context activity) {
        if (view.isInputFocused()) return;

        final String copy = view.getOutputText();
        if (model.copyText(activity, copy)) {
            view.showOfflineBanner();
        }
    }

    public void resetResult() {
        model.refreshResult();
    }

    public void onTranslationUpdated() {
        resetResult();
    }

    public void onReturn() {
        resetResult();
    }

    /**
     * Mode 0 is passed to model.addShortcut before the dictionary is hidden.
     */
    public void onDictionaryClosed() {
        setMode(0);
        view.hideDictionary();
        view.showRetry();
    }

    /**
     * Languages are refreshed before the pair and TTS state are derived from them. The receiver is
     * registered last, after the view is up to date.
     */
    public void onResume(Context context) {
        Log.d("onResume");

        MainPrefLanguageController.getInstance().refreshLanguages();
        updateLangState();
        updateTargetLangUi();
        updateLangPairView();
        updatePasteVisibility(context);

        if (view.isTranslateEnabled()) {
            model.startClipboardListener();
        }

        // The swap button is shown only if the launch logger is not ready and no permission result
        // has arrived since initialize.
        if (!model.isLaunchLoggerReady() && !permissionRequested){
            view.showSwapButton();
        }

        // Needs receiver from initialize; it is unregistered again in onPause.
        receiver.register();
    }

    public void onStop() {
        model.startLaunchLogger();
    }

    public void setInputText(String text) {
        view.showSource(text);
        model.logSettingsOpen();
    }

    public void onSuggestChange(boolean checked) {
        if (checked) {
            model.logSessionStart();
        }else {
            model.logTrOpen();
        }
    }

    public void onSwapChange(boolean checked) {
        if (checked) {
            model.logSessionEnd();
        }else {
            model.logShare();
        }
    }

    /**
     * The session mode is saved as the cursor position before the model releases its resources.
     */
    public void onDestroyView() {
        Log.d("onDestroyView");

        model.saveCursorPosition(model.getSessionMode());
        model.releaseResources();
    }

    public void onFinish() {
        model.finishSession();
    }

    /**
     * Passes the view's activity and a mode (0 to 3 in this class) to model.addShortcut.
     */
    private void setMode(int mode) {
        model.addShortcut(view.getActivity(), mode);
    }

    /**
     * The link is sent as a TR_DICT_LINK translation, and non-blank links are written to the
     * output.
     */
    private void translateDictLink(String link) {
        stopPlayback();
        model.translateFromInput(view.getInputText());
        model.getMainLang();
        model.translateFromHolder(TrHolder.create(link, model.getCurrentLangPair(), TrType.TR_DICT_LINK));

        if (!StringUtils.isBlank(link)) {
            view.setOutputText(link);
        }

        // Then forces a translation of whatever the input holds at that moment, with history, and
        // turns autoTranslate off.
        translateNow();
    }

    public void refreshPasteButton() {
        updatePasteVisibility(view.getActivity());
    }

    public void updatePasteButton(Context context) {
        updatePasteVisibility(context);
    }

    public void onCameraClick() {
        updateButtons();
    }

    /**
     * Only acts while the input is empty; the favorite flag is set when the model's version text
     * is non-blank.
     */
    private void updatePasteVisibility(Context context) {
        if (!view.isInputEmpty()) return;

        final String versionText = model.getVersionText(context);
        view.setFavoriteChecked(!StringUtils.isBlank(versionText));
    }

    /**
     * Clear and speaker are only touched while favorite is checked. Camera is enabled only when
     * favorite is checked and history is hidden.
     */
    private void updateButtons() {
        final boolean favoriteEnabled = view.isFavoriteChecked();
        final boolean visible = view.isHistoryVisible();

        if (favoriteEnabled) {
            view.setClearVisible(visible);
            view.setSpeakerEnabled(!visible);
        }

        view.setCameraEnabled(favoriteEnabled && !visible);
    }

    /**
     * Hands the fragment and a callback that shows the voice hint to the model's permission
     * helper.
     */
    private void requestVoiceAction() {
        model.runWithAudioPermissionDenied(view.getFragment(), new Runnable() {
            @Override
            public void run() {
                view.showVoiceHint();
            }
        });
    }

    /**
     * Hands the fragment and a callback that shows the keyboard hint to
     * model.runWithAudioPermission.
     */
    private void requestCameraAction() {
        model.runWithAudioPermission(view.getFragment(), new Runnable() {
            @Override
            public void run() {
                view.showKeyboardHint();
            }
        });
    }

    public void onOpenLangsMenu() {
        if (!model.isLangPairSupported()) {
            view.hideLangMenu();
            return;
        }

        view.showProgress();
    }

    // Index of the first whitespace at or after the given position, or the string length if none.
    private static int findWhitespace(String s, int before) {
        // For example, "ab cd" with before 1 gives 2, and before 2 also gives 2 because index 2 is
        // the space.
        final int strLen = s.length();

        // An empty string or a negative position gives 0; a position past the end is clamped to
        // the length.
        if (strLen == 0 || before < 0) return 0;
        if (before > strLen) return strLen;

        int after = before;
        while (after < strLen && !Character.isWhitespace(s.charAt(after))) {
            after++;
        }
        return after;
    }

    /**
     * Returns true only for the one matching action string, after logging and hiding progress; any
     * other action is left unhandled.
     */
    @Override
    public boolean onNotificationAction(String action) {
        if ("ru.yandex.translate.ACTION_FAST_TR_CLICK".equals(action)) {
            LoggerHelper.logSearchDone();
            view.hideProgress();
            return true;
        }

        return false;
    }

    /**
     * Logs the free space and pending pairs reported by the offline usage controller.
     */
    public void logHistory() {
        LoggerHelper.logStorageSpace(offlineUsage.getFreeSpaceMb(), offlineUsage.describePendingPairs());
    }

    /**
     * Records the offer as shown before logging the cleanup, then hides the copy button.
     */
    public void onHistoryUpdate() {
        offlineUsage.recordOfferShown();
        LoggerHelper.logStorageCleanup(offlineUsage.getFreeSpaceMb(), offlineUsage.describePendingPairs());
        view.hideCopyButton();
    }

    private void updateVoiceResult() {
        view.showFavorite(model.buildCollectionRecord());
    }

    public void logFavorites() {
        offlineUsage.recordOfferShown();
        LoggerHelper.logStorageUpdate(offlineUsage.getFreeSpaceMb(), offlineUsage.describePendingPairs());
    }

    // camera

    private void onCameraError() {
        processCamera(false);
    }

    private void onCameraPressed() {
        processCamera(true);
    }

    /**
     * user is true for presses and false for the retry after a camera permission grant.
     */
    private void processCamera(boolean user) {
        handleCameraState(user, refreshCameraState());
    }

    /**
     * A permission problem on a user press asks for permission. Any other usable state switches to
     * mode 2 and hides the input panel. An unavailable state without a permission problem only
     * updates the view.
     */
    private void handleCameraState(boolean user, ControlCameraState state) {
        final boolean challenge = state.isPermissionProblem();
        final boolean available = state.isAvailable();

        // For example, a permission problem with user false (after a grant) goes straight to mode
        // 2.
        if (challenge || available) {
            if (user && challenge) {
                requestCameraAction();
            } else {
                setMode(2);
                view.hideInputPanel();
            }
        } else {
            view.updateCameraState(state);
        }
    }

    // voice

    private void onVoiceError() {
        handleVoiceResult(false);
    }

    /**
     * Acts as a toggle: an active voice session is cancelled and nothing else happens.
     */
    private void handleVoiceResult(boolean kickPermission) {
        if (model.isVoiceActive()) {
            stopPlayback();
            return;
        }

        LangPair langPair = model.getCurrentLangPair();
        if (langPair == null) {
            view.showLangMenu();
            return;
        }

        // updateVoiceState has already pushed this state to the view; it is set again here.
        ControlVoiceState state = updateVoiceState(langPair.getFrom());
        view.setVoiceState(state);

        // A permission state with kickPermission asks for permission. A permission state reached
        // through onVoiceError, or an available state, starts voice in mode 1. Any other state
        // passes its code to view.setTextSize.
        if (state.isAvailable() || state.isPermissionState()) {
            if (kickPermission && state.isPermissionState()) {
                requestVoiceAction();
            } else {
                setMode(1);
                startVoiceInput();
            }
        } else {
            view.setTextSize(state.getCode());
        }
    }

    /**
     * Returns true when the back press was consumed by hiding suggestions, which happens when the
     * keyboard is shown and history is not visible.
     */
    public boolean onBackPressed() {
        if (isKeyboardShown() && !view.isHistoryVisible()) {
            view.hideSuggestions();
            return true;
        }

        stopPlayback();
        return false;
    }

    public void onVoiceDone() {
        view.hideSuggestions();

        stopPlayback();
        model.openHistoryItem();
    }

    // tts

    public void playInputTts(String text, ControlTtsState state) {
        playTts(text, state, TypeSoundTts.INPUT);
    }

    public void playTrTts(String text, ControlTtsState state) {
        playTts(text, state, TypeSoundTts.TR);
    }

    public void playTts(TypeSoundTts soundTts) {
        updateTtsStatus(soundTts, TtsStatus.PLAY);
    }

    public void stopTts(TypeSoundTts soundTts) {
        updateTtsStatus(soundTts, TtsStatus.STOP);
    }

    /**
     * Any sound type other than TR updates the input TTS status.
     */
    private void updateTtsStatus(TypeSoundTts soundTts, TtsStatus status) {
        if (soundTts == TypeSoundTts.TR) {
            view.setTrTtsStatus(status);
        } else {
            view.setInputTtsStatus(status);
        }
    }

    private void playTts(String text, ControlTtsState state, TypeSoundTts type) {
        // A disabled control shows its hint and never reaches the model.
        if (state.getViewState() == ViewState.DISABLED) {
            view.showHint(state.getState2());
            return;
        }

        stopPlayback();

        final LangPair lp = model.getCurrentLangPair();
        // The pair is checked only after stopPlayback, so a missing pair still cancels voice but
        // speaks nothing.
        if (lp == null) return;

        // INPUT speaks in the source language; TR speaks in the target language.
        final TtsHolder holder = new TtsHolder(text, type == TypeSoundTts.INPUT ? lp.getFromCode() : lp.getToCode(), type);
        model.speakTts(holder);
    }

    public boolean isSaved(String text) {
        return model.hasRecord(text);
    }

    public void refreshLanguagesPref() {
        MainPrefLanguageController.getInstance().refreshLanguages();
    }

    public void onShareClick() {
        view.hideProgress();
    }

    public void onClearSuggests() {
        view.showRetry();
    }

    public void onDictLinkClick() {
        translateDictLink(view.getOutputText());
        LoggerHelper.logHistoryShown();
    }

    /**
     * Retry is offered only when the model has no translation yet.
     */
    private void showError(YaError error) {
        model.onTranslateFailed();
        final boolean canRetry = !model.hasTranslation() && error != YaError.TR_TEXT_SIZE_EXCEEDED;
        view.showError(error, canRetry);
    }

    /**
     * After a grant, handleVoiceResult runs with kickPermission false, so it starts voice instead
     * of asking again.
     */
    public void onVoicePermissionResult(boolean granted) {
        Log.info("Received response for Voice permission request.");

        if (granted) {
            onVoiceError();
        } else {
            view.hideClearButton();
        }
    }

    /**
     * After a grant, processCamera runs with user false, so a lingering permission state does not
     * ask again.
     */
    public void onCameraPermissionResult(boolean granted) {
        Log.info("Received response for Camera permission request.");

        if (granted) {
            onCameraError();
        } else {
            view.showClearButton();
        }
    }

    /**
     * Marks that a permission result has arrived, which suppresses the swap button in onResume,
     * and returns the model's handled flag.
     */
    public boolean onRequestPermissionsResult(int requestCode, int[] grantResults) {
        permissionRequested = true;
        return model.onRequestPermissionsResult(requestCode, grantResults);
    }

    public void onVoiceButton() {
        onVoiceButtonInternal();
    }

    public void onVoiceButtonInternal() {
        handleVoiceResult(true);
    }

    /**
     * An active camera state is replaced by ControlCameraState.enabled(), so it takes the mode 2
     * branch of handleCameraState.
     */
    public void onCameraResume() {
        final ControlCameraState cameraState = refreshCameraState();
        handleCameraState(true, cameraState.isActive() ? ControlCameraState.enabled() : cameraState);
    }

    public void onCameraFallback() {
        view.startCamera();
    }

    public void onCameraSaved() {
        setMode(3);
        onClipboardPaste(model.getVersionText(view.getActivity()));
    }

    public void onImageBytes(byte[] data) {
        // Null data counts as zero length. The limit 10485760 is 10 * 1024 * 1024 bytes. Empty
        // input, oversized input, or a failed save (null Uri) all fall back to view.startCamera.
        final int byteLen = data == null ? 0 : data.length;

        // 10 MB
        if (byteLen == 0 || byteLen > 10485760) {
            onCameraFallback();
        } else {
            final Activity activity = view.getActivity();
            final Uri uri = model.saveImageUri(activity, data);

            if (uri == null) {
                onCameraFallback();
            } else {
                FlowNavigator.openPhotoRecognize(activity, uri, false);
            }
        }
    }

    public void copyText() {
        String text = getSourceText();
        if (StringUtils.isBlank(text)) {
            return;
        }

        view.showHint(text);
    }

    public String getSourceText() {
        return view.getInputText();
    }

    public void onLandscape(boolean existed, boolean inputFocused) {
        view.setFullscreenEnabled(existed);
        view.setKeyboardVisible(inputFocused);
    }

    /**
     * While listening it stops the camera; otherwise a non-blank output is shown with the target
     * language code.
     */
    public void onSwapText() {
        if (view.isListening()) {
            view.stopCamera();
        } else {
            final String targetText = view.getOutputText();
            if (StringUtils.isBlank(targetText)) return;

            final String lang = model.getCurrentLangPair().getToCode();
            view.showTranslationPair(targetText, lang);
        }
    }

    /**
     * Passes a null language to model.getVoiceState and pushes the result to the view.
     */
    public void resetLang() {
        updateVoiceState((ILang) null);
    }

    public void onTargetLangChanged(LangPair lp) {
        onLangSelected();
        updateTrTts(lp.getToCode(), true);
    }

    /**
     * The keyboard counts as shown only while handleKeyboardShow has stored an event that
     * hideKeyboard has not cleared.
     */
    public boolean isKeyboardShown() {
        return keyboardEvent != null;
    }

    /**
     * Offline results are counted first, then TTS is stopped and the model marked done. The
     * translation is shown with isOffline as its final flag.
     */
    public void onTranslated(String translation, LangPair lp, boolean isOffline) {
        if (isOffline) {
            offlineUsage.recordOfflineTranslation();
        }
        resetState();
        model.onTranslationDone();
        updateTranslation(translation, lp.getToCode(), isOffline);
    }

    public void showDictionary(JsonYandexDictNew dict) {
        view.showDictionary(dict);
    }

    public void showExamples(JsonYandexExamples examples) {
        view.showExamples(examples);
    }

    /**
     * The order matters: fastTrService exists before anything can reach onActivityResult, and the
     * model's engines and pair are set before state is restored.
     */
    private void initialize(Intent intent, Context context, boolean enabled) {
        fastTrService = new FastTrServiceProvider(view.getActivity(), this);
        if (fastTrService.isEnabled(context)) {
            fastTrService.start();
        }

        model.initAppIndex(context);
        model.setSpeechSynthesizer(TranslateApp.instance.getSpeechSynthesizer());
        model.setVoiceRecognizer(TranslateApp.instance.getVoiceRecognizer());

        updateLangPair();
        if (!restoreState(context)) {
            view.showSuggestions();
        }
        updateButtons();

        // Listeners are attached before handleIntent, so intent callbacks reach this presenter.
        model.createIntentHandler(view.getActivity());
        model.setShortcutListener(this);
        model.setIntentListener(this);
        model.setNotificationListener(this);
        model.handleIntent(view.getActivity(), intent);

        permissionRequested= false;

        // Created here but registered only in onResume.
        receiver = new ConnectivityReceiverWrapper(context, this);
        TrSessionFactory.getInstance().resetSession();

        // enabled gates a one-time start sequence: language refresh, clearing recent languages,
        // intent registration, history reset, promos and the start counter.
        if (enabled) {
            MainPrefLanguageController.getInstance().refreshLanguages();
            RecentlyUsedLangsController.getInstance().clear();
            model.registerIntentHandling(view.getActivity());
            model.resetHistoryState();
            showPromos(context);

            AppPreferences.getInstance().incrementAppStartCount();
        }

        permissionRequested= false;
    }

    /**
     * Nothing is shown while the view is listening. The three promo controllers run in the order
     * they are added.
     */
    private void showPromos(Context context) {
        if (view.isListening()) return;

        VersionUpdateController upd = new AppVersionUpdateController();
        upd.addController(createOfflinePromo(context));
        upd.addController(createFastTrPromo(context));
        upd.addController(createCollectionsBanner());

        upd.runUpdates();
    }

    /**
     * The banner command calls onTranslateVisible, which shows the collections banner on the UI
     * thread.
     */
    private CollectionsBannerShowController createCollectionsBanner() {
        Command showOfflineBannerCommand = new Command() {
            @Override
            public void execute() {
                onTranslateVisible();
            }
        };

        return new CollectionsBannerShowController(showOfflineBannerCommand);
    }

    /**
     * Only the close command goes to the controller; it logs, then has the view run the show
     * command (log and hide copy button) and the hide command (log).
     */
    private NewOfflineShowController createOfflinePromo(final Context context) {
        Command showOfflineBannerCommand = new Command() {
            @Override
            public void execute() {
                model.logOpenHistory();
                view.hideCopyButton();
            }
        };

        Command hideOfflineBannerCommand = new Command() {
            @Override
            public void execute() {
                model.logCloseHistory();
            }
        };

        Command closeOfflineBannerCommand = new Command() {
            @Override
            public void execute() {
                model.logClearHistory();
                view.runCommands(showOfflineBannerCommand, hideOfflineBannerCommand);
            }
        };

        return new NewOfflineShowController(context, closeOfflineBannerCommand);
    }

    /**
     * Only the reject command goes to the controller; it has the view run dropFastTr and logs.
     */
    private FastTrPromoShowController createFastTrPromo(final Context context) {
        Command dropFastTr = new Command() {
            @Override
            public void execute() {
                // Guards against fastTrService not yet being assigned.
                if (fastTrService != null){
                    fastTrService.startOrRequestPermission(view.getFragment());
                }
                LoggerHelper.logSearchError();
            }
        };

        Command rejectFastTr = new Command() {
            @Override
            public void execute() {
                view.runCommand(dropFastTr);
                LoggerHelper.logSearchCleared();
            }
        };

        return new FastTrPromoShowController(context, rejectFastTr);
    }


    /**
     * Only "detect_lang" and "offline_state" are handled; other keys are ignored.
     */
    public void onSettingsChanged(SettingsChangeEvent businessEvent) {
        switch (businessEvent.getKey()) {
            case "detect_lang":
                onDetectLangToggled(businessEvent.getEnabled());
                break;

            case "offline_state":
                refreshControls();
                break;
        }
    }

    private void refreshControls() {
        refreshLanguageUi();
    }

    /**
     * Only enabling detection triggers work; disabling does nothing.
     */
    private void onDetectLangToggled(boolean enabled) {
        if (enabled) {
            saveCurrentText();
        }
    }

    /**
     * Entry point: runs initialize, then resets the model's history provider with the same flag.
     */
    public void onCreate(Intent intent, Context context, boolean enabled) {
        Log.d("onCreate...");

        initialize(intent, context, enabled);
        model.resetHistoryProvider(enabled);
    }

    /**
     * When forced and the model matches the temp pair, the link goes through translateDictLink,
     * which also triggers translateNow. Otherwise it is only queued as TR_DICT_LINK and shown in
     * the output.
     */
    public void onDictLink(String link, boolean isForced) {
        if (isForced && model.isSameAsTempPair()) {
            translateDictLink(link);
        } else {
            model.translateFromHolder(TrHolder.create(link, model.getCurrentLangPair(), TrType.TR_DICT_LINK));
            view.setOutputText(link);
        }
    }

    public void handleNewIntent(Activity activity, Intent intent) {
        Log.d("onNewIntent...");
        model.handleIntent(activity, intent);
    }

    /**
     * On connect it refreshes language and paste state and restarts the clipboard listener. On
     * disconnect it stops playback and TTS, collapses the keyboard UI if it is shown, and stops
     * the listener.
     */
    public void onConnectivityChanged2(boolean isConnected) {
        if (isConnected) {
            updateLangState();
            updateTargetLangUi();
            updatePasteVisibility(view.getActivity());
            model.logVoiceEnd();

            model.startClipboardListener();
        } else {
            stopPlayback();
            resetState();

            // Unlike hideKeyboard, this leaves keyboardEvent set and sends no forced translation.
            if (isKeyboardShown()) {
                hideSuggests();
                view.hideSuggestions();
                view.showFavorites();
                model.translateFromInput(view.getInputText());
            }
            model.stopClipboardListener();
        }
    }

    @Override
    public void onGranted() {
        model.enableFastTr();
        view.hideSwapButton();
    }

    @Override
    public void onDenied() {
        model.disableFastTr();
    }

    /**
     * A space is inserted only when the stored text is non-empty and does not end in whitespace.
     * For example, "hello" plus "world" gives "hello world", "hello " gives "hello world", and ""
     * gives "world".
     */
    public void addSpeechText(String rawText, boolean finished) {
        final String currentText = model.getCurrentText();
        rawText = currentText + ((currentText.length() > 0 && !Character.isWhitespace(currentText.charAt(currentText.length() - 1))) ? " " : "") + rawText;

        view.showTitleWithState(rawText, finished);

        // Once finished, the view's input becomes the new prefix for the next speech chunk.
        if (finished) {
            model.setCurrentText(getSourceText());
        }

        model.logPaste(rawText, finished);
    }

    /**
     * A count of zero leaves the text size unchanged.
     */
    public void setSuggestCount(int count) {
        if (count == 0) return;

        view.setTextSize(count);
    }

    public void setLoadingVisible(boolean visible) {
        view.setProgressVisible(visible);
    }

    public void onHideCamera(boolean keyboardEnabled) {
        view.showSpeechError();
    }

    /**
     * Restoring the cursor happens only when suggestions are disabled and the model is not
     * translate-ready.
     */
    public void onSuggestEnabledChanged(boolean enabled) {
        view.setTranslitVisible(enabled);

        if (!enabled) {
            if (!model.isTranslateReady()) {
                model.restoreLastCursor();
            }
        }
    }

    @Override
    public void onShortcutSelected(int code) {
        model.handleActionCode(code);
    }

    public void onFragmentAttach(Fragment fragment) {
        model.requestAudioPermission(fragment);
    }

    public void onFragmentDetach(Fragment fragment) {
        model.checkAudioPermission(fragment);
    }

    @Override
    public void onIntentHandled(IntentHolder intentHolder, TextPasteEnum via) {
        handleIntent(intentHolder);
    }

    private void handleIntent(IIntentHolder intentHolder) {
        String shared = intentHolder.getCategory();
        String sharedAction = intentHolder.getAction();
        // The category wins when it is non-blank; otherwise the action string is used as the text.
        String text = StringUtils.isBlank(shared) ? sharedAction : shared;

        // The view's pair is refreshed only when model.setLangPair reports a change.
        final LangPair lp = LangPair.parse(intentHolder.getDataUri());
        if (model.setLangPair(lp)) {
            updateLangPairView();
        }

        view.showDetectedLang(text);

        if (StringUtils.isBlank(text)) {
            clearInput();
            return;
        }

        final LangPair currentLangPair = model.getCurrentLangPair();

        // The URL check uses the category, not the chosen text, so a blank category never takes
        // this branch.
        if (Utils.isUrlWithUnknownLangs(shared, currentLangPair)) {
            view.showTitle(shared);
            return;
        }

        autoTranslate = false;
        // TR_DIR_INTENT is used when a pair came with the intent, TR_INTENT otherwise.
        // autoTranslate is turned off first.
        model.translateFromHolder(TrHolder.create(text, currentLangPair, lp == null ? TrType.TR_INTENT : TrType.TR_DIR_INTENT));
    }

    /**
     * Returns false when there is nothing to restore, or the stored source is blank, so initialize
     * shows suggestions instead.
     */
    private boolean restoreState(Context context) {
        final RestoreUiState state = model.restoreUiState(context);
        // The session mode is restored before the record is examined, even if the source later
        // turns out blank.
        if (state == null) return false;

        model.setSessionMode(state.getSessionMode());

        final HistoryRecord record = state.getRecord();

        final String TR = record.getTranslation();
        final String SRC = record.getText();
        final LangPair pair = record.getLangPair();

        // Empty restored sources abort before any language UI is touched.
        if (StringUtils.isBlank(SRC)) {
            return false;
        }

        if (pair != null) {
            updateLangUi(SRC, pair.getFrom());
        }

        boolean isEmpty = StringUtils.isBlank(TR);
        if (isEmpty) {
            view.hideHistory();
        }

        // Uses the restored focus flag to pick between the showNetworkError branch and the
        // showEmptyState branch.
        onInputFocusChanged(state.isInputFocused());

        // A translation is shown only when it exists, input was not focused and the pair is known;
        // isRefreshed becomes the final flag.
        if (!isEmpty && !state.isInputFocused() && pair != null) {
            updateTranslation(TR, pair.getToCode(), state.isRefreshed());
        }

        // With a translation the source goes to view.showWarning; without one it is written to the
        // output.
        if (!isEmpty) {
            view.showWarning(SRC);
        } else {
            view.setOutputText(SRC);
        }

        view.showFullscreen();

        // The translation pair view is restored from the state only when input was not focused.
        if (!state.isInputFocused()) {
            view.showTranslationPair(state.getSourceText(), state.getTargetText());
        }

        return true;
    }
}
