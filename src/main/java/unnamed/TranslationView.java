/*
 * View contract for a translation screen. It exposes the source and translated text, shows or
 * hides the spinner, retry, empty and result states, updates speech status for both input and
 * translation, starts or stops listening, and shows banners, dialogs and errors.
 */
package unnamed;

import ru.yandex.translate.core.tts.models.TtsStatus;

public interface TranslationView {
    void clearText();

    String getSourceText();

    String getTrText();

    void hideEmpty();

    void hideKeyboard();

    void hideRetry();

    void hideSpinner();

    boolean isPlaying();

    void resetState();

    /**
     * Takes separate enabled states for the source-side buttons and the target-side buttons.
     */
    void setButtonsEnabled(boolean source, boolean target);

    void setExtraProcessTextIntentResult(String str);

    void setInputSoundStatus(TtsStatus soundStatus);

    void setInputSpeakerState(TtsState ttsState);

    void setSoundStatus(int status);

    void setSegmentText(int i, CharSequence data);

    void setSourceText2(String text);

    void setSpannedText(int i, CharSequence data);

    void setTrSoundStatus(TtsStatus soundStatus);

    void setTrSpeakerState(TtsState ttsState);

    void showBanner(QuickTranslation config);

    void showDialog(String text, ActionParams state);

    void showEmpty();

    void showError(ActionParams state);

    void showResult(EventInfo eventInfo);

    void showRetry();

    void showSpinner();

    void startListening();

    void stopListening();
}
