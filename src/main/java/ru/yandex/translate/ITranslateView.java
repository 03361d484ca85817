/*
 * Declares the screen operations that TranslatePresenter drives: showing and styling the source
 * and target texts, microphone and voice-mode state, progress and error feedback, fullscreen text,
 * and connection monitoring. postUiTask lets the presenter hand work from its timer thread back to
 * the view.
 */
package ru.yandex.translate;

import android.content.BroadcastReceiver;

import ru.yandex.common.core.Lang;
import ru.yandex.common.core.YaError;

public interface ITranslateView {

    void dimTexts();

    void highlightTexts();

    void setTargetText(String translationText);

    void setSourceText(CharSequence asrText);
    
    void setAsrText(CharSequence asrText);

    void enableMic();

    void disableMic();

    void hideProgressBar();

    void startRecognitionAfterError();

    void startRecognitionAfterInit();

    void onFailRecognition();

    void onSuccessRecognition();

    void setInputVoiceMode(boolean isVoiceMode);

    void requestVoicePermission();

    void setTrSourceLang(Lang lang);

    void setTrTargetLang(Lang lang);

    void showTrError(YaError error);

    void showFullscreenText();

    void hideFullscreenText();

    void showAsrError();

    void setTargetTextSindarinStyle();

    void setSourceTextSindarinStyle();

    void setTargetTextNormalStyle();

    void setSourceTextNormalStyle();

    void openFullscreenActivity(String trSourceText, String trTargetText);

    void showProgressBar();

    void showTr(String translationText);

    void onInitTr();

    void animToInitState(boolean noTrExists);

    /**
     * The presenter passes the same ConnectionMonitor here on resume and to
     * stopMonitoringConnection on pause.
     */
    void startMonitoringConnection(BroadcastReceiver connectionReceiver);

    void stopMonitoringConnection(BroadcastReceiver connectionReceiver);

    void showMsg(String msg);

    void postUiTask(Runnable r);
}
