package unnamed;

import java.util.List;

/**
 * The device recognizer's languages, as the translation presenter's receiver (
 * VoiceLanguagesReceiver, the presenter's languageReceiver, R8 w) hands them on: to the presenter's voice input
 * controller, the screen's LanguageDetailsCallback. GUESS on the recipient (the controller's
 * onLanguagesReceived is the only such callback the presenter holds).
 */
public final class VoiceLanguagesRelay implements LanguageListCallback {
    public final VoiceInputController voiceInput;

    public VoiceLanguagesRelay(VoiceInputController voiceInput) {
        this.voiceInput = voiceInput;
    }

    @Override
    public void onLanguagesResolved(List languages) {
        voiceInput.onLanguagesReceived(languages);
    }
}
