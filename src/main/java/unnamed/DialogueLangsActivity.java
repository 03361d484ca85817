package unnamed;

import ru.yandex.mt.tr_dialog_mode.lang.DialogLangsRepository;
import ru.yandex.mt.tr_dialog_mode.lang.LangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangsActivity;
import ru.yandex.mt.tr_dialog_mode.lang.LangsRepository;
import ru.yandex.mt.voice_recognizer.YandexVoiceRecognizer;

/**
 * The dialogue screen's language chooser (the dialogue fragment starts it with LangsActivity.start
 * when a microphone's language is tapped): the dialogue list's languages, those the voice
 * recognizer takes, as the dialogue screen validates them. The recognizer is made on first use and
 * let go with the activity.
 * GUESS: the whole of this class (the first commit holds no subclass of LangsActivity).
 */
public class DialogueLangsActivity extends LangsActivity {

    private YandexVoiceRecognizer recognizer;

    @Override
    protected LangValidator createValidator() {
        if (recognizer == null) {
            recognizer = DialogueScreenFragment.newVoiceRecognizer(this, DialogueScreenFragment.newLogger());
        }
        return DialogueScreenFragment.newLangValidator(recognizer, createRepository());
    }

    @Override
    protected LangsRepository createRepository() {
        return new DialogLangsRepository();
    }

    @Override
    protected void onDestroy() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        super.onDestroy();
    }
}
