/*
 * Accepts a language when the voice recognizer reports it can start with a VoiceConfiguration
 * built from just that language's code; the answer comes straight from recognizer.canStart.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.annotation.NonNull;

import ru.yandex.mt.voice_recognizer.VoiceConfiguration;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;

public class DialogLangValidator implements LangValidator {

    @NonNull
    private final VoiceRecognizer recognizer;

    public DialogLangValidator(@NonNull final VoiceRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public boolean validate(@NonNull final LangItem langItem) {
        VoiceConfiguration voiceData = new VoiceConfiguration.Builder(langItem.getCode()).build();
        return recognizer.canStart(voiceData);
    }
}
