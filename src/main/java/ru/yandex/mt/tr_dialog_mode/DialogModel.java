/*
 * Declares what the dialog presenter needs from its services: voice recognition, text translation,
 * speech synthesis, history storage, language lookup and event logging.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;

import java.util.List;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.tr_dialog_mode.lang.LangItem;
import ru.yandex.mt.tr_dialog_mode.lang.LangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangsRepository;
import ru.yandex.mt.tr_dialog_mode.logger.TranslateDialogLogger;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;

/**
 * DialogModelImpl gets its services through the setters and matches their callbacks against the id
 * given to setRequestId.
 */
public interface DialogModel
    extends Destroyable
{
    void initDataBase(Context context);

    void startRecognition(String leftLang);

    /**
     * The two ints are passed to the logger as they are.
     */
    void logTranslateEvent(String lang, int foodLen, int lenDiff);

    void logLanguageSwitch(String lastLang, String language);

    void logSpeechEvent(String language, boolean isLastAutoSpeak);

    /**
     * DialogModelImpl stores these items together with the autoplay flag.
     */
    void setHistory(List<DialogItem> items);

    void setSpeechSynthesizer(SpeechSynthesizer speechSynthesizer);

    void setTextTranslator(TextTranslator textTranslator);

    void translateItem(DialogItem item);

    void setLangValidator(LangValidator langValidator);

    void setLangsRepository(LangsRepository langsRepository);

    void setLogger(TranslateDialogLogger logger);

    void setVoiceRecognizer(VoiceRecognizer voiceRecognizer);

    void setAutoSpeak(boolean isEnabled);

    boolean isLangSupported(LangItem language);

    LangItem findLang(String dialogItemLangName);

    void speakItem(DialogItem item);

    void stopRecognition();

    /**
     * After a change of id, callbacks that still carry the old id are ignored.
     */
    void setRequestId(int requestId);

    void logTranslationStart(String language);

    boolean isItemSpeakable(DialogItem dialogItem);

    void stopTranslation();

    void logInput(String text);

    /**
     * Speaks only when autoplay is on and the item allows it.
     */
    void autoSpeakItem(DialogItem lastItem);

    void stopSpeaking();

    void loadHistory();

    boolean isAutoSpeakEnabled();

    void logVoiceStart();

    void logVoiceStop();

    void logShown();

    void logSwapEvent();
}
