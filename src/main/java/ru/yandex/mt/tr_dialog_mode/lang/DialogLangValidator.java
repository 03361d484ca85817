/*
 * Accepts a language code only when the voice recognizer says it can start with a
 * VoiceConfiguration built from that code alone. The result depends on the recognizer at call
 * time.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import ru.yandex.mt.voice_recognizer.VoiceConfiguration;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;

public class DialogLangValidator implements LangValidator
{
    private final VoiceRecognizer recognizer;

    public DialogLangValidator(VoiceRecognizer recognizer)
    {
        this.recognizer = recognizer;
    }

    @Override
    public boolean isValid(String lang)
    {
        VoiceConfiguration voiceConfiguration = new VoiceConfiguration.Builder(lang).build();
        return recognizer.canStart(voiceConfiguration);
    }

}
