/*
 * Declares a quick-translate view that the caller fills with text, translations, TTS and favorite
 * state, errors, progress and keyboard or voice changes. The caller reads back the source text,
 * the translation text and whether the result is visible. The source and target sides each have
 * their own pair of TTS control-state and status setters.
 */
package ru.yandex.translate.views;

import android.annotation.TargetApi;

import ru.yandex.common.models.IYaError;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.translate.models.TrResponse;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface IQuickTrView {
    /**
     * viewId picks which view's text is replaced, so one method serves several text fields.
     */
    void updateText(int viewId, CharSequence text);

    void showMessage(CharSequence message, int duration);

    @TargetApi(23)
    void copyToClipboard(String translation);

    void translate(String text, LangPair langPair);

    void showTranslation(TrResponse response);

    void setTtsControlState(ControlTtsState state);

    void setTtsStatus(TtsStatus status);

    void setFavoriteState(CollectionRecord cr);

    /**
     * The source and target controls are enabled separately, so one side can be active while the
     * other is off.
     */
    void setControlsEnabled(boolean isSourceEnabled, boolean isTargetEnabled);

    void setMaxLength(int length);

    void openFullTranslation(String text, LangPair langPair);

    void showError(IYaError yaError);

    void setLanguagePair(LangPair langPair);

    /**
     * This is the target-side counterpart of setTtsControlState; setTargetTtsStatus below mirrors
     * setTtsStatus in the same way.
     */
    void setTargetTtsControlState(ControlTtsState state);

    void setTargetTtsStatus(TtsStatus status);

    void showProgress();

    void hideProgress();

    void clearText();

    void closeView();

    void showKeyboard();

    void hideKeyboard();

    String getSourceText();

    String getTranslationText();

    void showResult();

    void hideResult();

    void startVoiceInput();

    void stopVoiceInput();

    boolean isResultVisible();

    void openSettings();
}
