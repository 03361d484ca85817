/*
 * Supplies the parts dialog mode is built from: language validation and the language repository,
 * the text translator, the voice recognizer, the speech synthesizer, the logger and a maximum item
 * count.
 */
package ru.yandex.mt.tr_dialog_mode;

import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.tr_dialog_mode.lang.LangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangsRepository;
import ru.yandex.mt.tr_dialog_mode.logger.TranslateDialogLogger;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;

public interface DialogConfigProvider {
    LangValidator getLangValidator();
    TextTranslator getTextTranslator();
    VoiceRecognizer getVoiceRecognizer();
    SpeechSynthesizer getSpeechSynthesizer();
    LangsRepository getLangsRepository();
    int getMaxItems();
    TranslateDialogLogger getDialogLogger();
}
