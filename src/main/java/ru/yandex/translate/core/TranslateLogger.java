/*
 * Joins the speech synthesis, dialog mode and voice recognition logger contracts so that one
 * object can serve all three.
 */
package ru.yandex.translate.core;

import ru.yandex.mt.speech_synthesizer.SpeechSynthesizerLogger;
import ru.yandex.mt.tr_dialog_mode.logger.TranslateDialogLogger;
import ru.yandex.mt.voice_recognizer.VoiceRecognizerLogger;

public interface TranslateLogger extends
        SpeechSynthesizerLogger, TranslateDialogLogger, VoiceRecognizerLogger {
}
