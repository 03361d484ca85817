/*
 * Host-supplied source of a voice recognizer and a provider id, passed to LangValidatorFactory to
 * build the list filter.
 */
package ru.yandex.mt.tr_dialog_mode;

import ru.yandex.mt.voice_recognizer.VoiceRecognizer;

public interface LangsProvider {

    VoiceRecognizer getVoiceRecognizer();

    int getProviderId();

}
