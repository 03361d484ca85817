/*
 * Treats a language as supported when the voice recognizer reports that it can start with a
 * VoiceConfiguration built from just that code; a new configuration is built for every query.
 */
package ru.yandex.mt.tr_dialog_mode.langs;

import ru.yandex.mt.translate.lang_chooser.LangChooserValidator;
import ru.yandex.mt.voice_recognizer.VoiceConfiguration;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;

public class DialogLangValidator implements LangChooserValidator {

    private final VoiceRecognizer recognizer;

    public DialogLangValidator( VoiceRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public boolean isSupported(final String lang) {
        final VoiceConfiguration voiceConfiguration =
                new VoiceConfiguration.Builder(lang).build();

        return recognizer.canStart(voiceConfiguration);
    }
}
