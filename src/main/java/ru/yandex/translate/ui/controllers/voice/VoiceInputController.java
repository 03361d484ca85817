package ru.yandex.translate.ui.controllers.voice;

/** Voice input on the translation screen, with listeners told when it starts and stops. */
public interface VoiceInputController {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onVoiceStarted(VoiceInputEvent event);

        void onVoiceStopped();
    }
}
