package unnamed;

import java.util.List;

import ru.yandex.mt.voice_recognizer.LanguageDetailsCallback;

/**
 * VoiceInputController's callback for its RecognizerConfig (kind 21): the device's recognition
 * languages are passed on to the controller.
 */
public final class RecognizerCallback implements LanguageDetailsCallback {
    public final VoiceInputController owner;
    public final byte kind;

    public RecognizerCallback(VoiceInputController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLanguagesReceived(List<String> languages) {
        owner.onLanguagesReceived(languages);
    }
}
