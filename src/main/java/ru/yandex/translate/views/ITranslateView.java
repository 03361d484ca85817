/*
 * Declares the contract of the main translate screen. Many void methods push into the view text,
 * dictionary entries, examples, variants, language pairs and voice, camera and TTS states. Getters
 * and boolean queries report back the input and output text, cursor position, focus, emptiness and
 * mode flags. Work can also be passed to the view as Command objects or as a Runnable through
 * runOnUi. Several methods come in plain and WithState forms, where the second form adds an
 * isRevert flag.
 */
package ru.yandex.translate.views;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.List;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexExamples;
import ru.yandex.common.models.IYaError;
import ru.yandex.common.models.ILangPair;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.asr.ControlVoiceState;
import ru.yandex.translate.core.ocr.state.ControlCameraState;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.events.OnSoftKeyboardShowEvent;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface ITranslateView {
    void showProgress();

    void swapLanguages();

    String getInputText();

    String getOutputText();

    void hideProgress();

    /**
     * Paired with setCursorPosition, so a caller can read the caret offset and set it again later.
     */
    int getCursorPosition();

    boolean isInputFocused();

    boolean isFavoriteChecked();

    void showKeyboardHint();

    void playSource();

    boolean isTranslateEnabled();

    boolean isHistoryVisible();

    boolean isListening();

    void clearInput();

    void hideSuggestions();

    void clearHistory();

    void showFavorites();

    /**
     * Accepts a Runnable for the view to execute, which gives callers a route onto the view's
     * thread.
     */
    void runOnUi(Runnable runnable);

    /**
     * The parameter is named autocompleteText, but any string is accepted; getInputText reads the
     * value back.
     */
    void setInputText(String autocompleteText);

    /**
     * Takes the text together with its start and end offsets, so the span is given relative to
     * that string.
     */
    void highlightText(String text, int start, int end);

    void showTranslationPair(String source, String translation);

    /**
     * Takes two strings and two flags, withColor and onlyTranslation, which select how the result
     * is rendered.
     */
    void showTranslationResult(String translation, String translation1, boolean withColor, boolean onlyTranslation);

    /**
     * selected is an index into variants; showVariantsWithState adds the isRevert flag.
     */
    void showVariants(List<String> variants, int selected);

    void showVariantsWithState(List<String> variants, int selected, boolean isRevert);

    void showDictionaryEntry(JsonYandexDictNew dict);

    void showExamples(JsonYandexExamples examples);

    /**
     * Takes the ILangPair interface, while the quick-translate and OCR views take the concrete
     * LangPair.
     */
    void setLanguagePair(ILangPair langPair);

    void setLanguagePairWithState(ILangPair pair, boolean isRevert);

    void runCommand(Command command);

    /**
     * Takes two commands in one call, one to translate and one to save in history.
     */
    void runCommands(Command commandToTranslate, Command commandToSaveInHistory);

    void setVoiceState(ControlVoiceState state);

    /**
     * This method and setCameraControlState both accept a ControlCameraState.
     */
    void updateCameraState(ControlCameraState cameraState);

    /**
     * This method and updateTtsControl both accept a ControlTtsState, and setTtsStatus and
     * updateTtsStatus both accept a TtsStatus.
     */
    void setTtsControlState(ControlTtsState controlTtsState);

    void setTtsStatus(TtsStatus ttsStatus);

    void onKeyboardShown(OnSoftKeyboardShowEvent event);

    void showCollectionItem(CollectionItem collectionItem);

    void showSuggestions();

    void showHistory();

    void hideFavorites();

    void showDictionary();

    void showFullscreen();

    void stopCamera();

    void startCamera();

    void showRetry();

    void hideInputPanel();

    void showSwapAnimation();

    void hideRetry();

    void showSettings();

    void showClearButton();

    void hideClearButton();

    void showSwapButton();

    void hideSwapButton();

    void showCopyButton();

    void hideCopyButton();

    void startVoiceInput();

    void stopVoiceInput();

    void showOcrPanel();

    void hideOcrPanel();

    /**
     * Both an Activity and a support Fragment, through getFragment, can be fetched from the view.
     */
    Activity getHostActivity();

    /**
     * withRetry chooses whether the error is shown with a retry option; showRetry and hideRetry
     * also control that option on their own.
     */
    void showError(IYaError error, boolean withRetry);

    void setCameraControlState(ControlCameraState cameraState);

    void updateTtsControl(ControlTtsState controlTtsState);

    void updateTtsStatus(TtsStatus status);

    void showDetectedLang(String nameOfLang);

    void showTitleWithState(String title, boolean isRevert);

    void setFavoriteState(CollectionRecord collectionRecord);

    boolean isInputEmpty();

    void setMaxLength(int length);

    void setOutputText(String outputText);

    void setInputEnabled(boolean isInputEnabled);

    boolean isOfflineMode();

    void setCursorPosition(int cursorPosition);

    void showTitle(String string);

    /**
     * This is a second setter for the favorite check besides setFavoriteChecked; isFavoriteChecked
     * reads the check back.
     */
    void setFavouriteCheckedWithoutState(boolean isChecked);

    void setTextSize(int textSize);

    void showLanguageName(String languageName);

    void copyToClipboard(String outputText);

    void showSource(String text);

    void setClearVisible(boolean isVisible);

    void setCameraEnabled(boolean isCameraEnabled);

    void showLangMenu();

    void showTranslit(String text);

    void showHint(String hint);

    void setFavoriteEnabled(boolean isEnabled);

    void hideLangMenu();

    void setShareEnabled(boolean isEnabled);

    void showOfflineBanner();

    void setCopyEnabled(boolean isEnabled);

    void hideOfflineBanner();

    void setSpeakEnabled(boolean isEnabled);

    void hideKeyboardHint();

    void setProgressVisible(boolean isVisible);

    void hideInfoPanel();

    void setFullscreenEnabled(boolean isEnabled);

    void hideDictionary();

    void setSwapEnabled(boolean isEnabled);

    void showSpeechError();

    void setListening(boolean isListening);

    void showNetworkError();

    void setMicEnabled(boolean isEnabled);

    void setTranslitVisible(boolean isVisible);

    void showKeyboard();

    void setFavoriteChecked(boolean checked);

    Fragment getFragment();

    void setOutputVisible(boolean isVisibleOutput);

    void showMessage(String message);

    /**
     * Body enabling uses two parameterless methods instead of a boolean setter like the other
     * controls.
     */
    void setBodyEnable();

    void setBodyDisable();

    /**
     * Each of the three sound-button heights has a getter here and a matching
     * setSoundBtn...Progress setter below that takes an int height, so a caller can read a height
     * and pass a derived value back.
     */
    int getSoundBtnTrHeight();

    int getSoundBtnTrHeightFT();

    int getSoundBtnInputTextHeight();

    void setSoundBtnTrProgress(int height);

    void setSoundBtnTrProgressFT(int height);

    void setSoundBtnInputTextProgress(int height);
}
