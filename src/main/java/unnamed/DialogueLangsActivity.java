package unnamed;

import ru.yandex.mt.tr_dialog_mode.lang.DialogLangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangsRepository;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangsValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangsActivity;
import ru.yandex.mt.tr_dialog_mode.lang.LangsRepository;
import ru.yandex.mt.voice_recognizer.YandexVoiceRecognizer;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.TranslateMetricaLogger;

/**
 * The dialogue screen's language chooser (the dialogue fragment starts it with LangsActivity.start
 * when a microphone's language is tapped): the dialogue list's languages, those the voice
 * recognizer takes, as the dialogue screen validates them. The recognizer is made on first use and
 * let go with the activity.
 * GUESS: the whole of this class (the first commit holds no subclass of LangsActivity); the speech
 * library's key is not in the tree.
 */
public class DialogueLangsActivity extends LangsActivity {

    private YandexVoiceRecognizer recognizer;

    @Override
    protected LangValidator createValidator() {
        if (recognizer == null) {
            TranslateMetricaLogger logger = new TranslateMetricaLogger(() -> TranslateApp.instance.uuid);
            recognizer = new YandexVoiceRecognizer(this, null, TranslateApp.instance.uuid, logger);
        }
        return new DialogLangsValidator(new DialogLangValidator(recognizer), createRepository());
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
