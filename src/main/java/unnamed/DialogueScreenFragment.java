package unnamed;

import android.app.Activity;
import android.content.Intent;

import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.speech_synthesizer.YandexSpeechSynthesizer;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.text_translator.YandexTextTranslator;
import ru.yandex.mt.tr_dialog_mode.DialogFragment;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangsRepository;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangsValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangsActivity;
import ru.yandex.mt.tr_dialog_mode.lang.LangsRepository;
import ru.yandex.mt.tr_dialog_mode.logger.TranslateDialogLogger;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;
import ru.yandex.mt.voice_recognizer.YandexVoiceRecognizer;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.TranslateMetricaLogger;

/**
 * The main screen's dialogue destination (PopularDestination, the bottom navigation's "dialogue"
 * button): the older dialogue screen (tr_dialog_mode's DialogFragment) with its configuration. The
 * screen owns its engines: the online text translator (to the app's translate address), the voice
 * recognizer and the speech synthesizer, made on first use (the presenter asks for them when the
 * view is made) and let go when the fragment is destroyed; the languages are the dialogue list's
 * (DialogLangsRepository), valid when the recognizer takes them too. A microphone's language opens
 * the language chooser (DialogueLangsActivity), whose pair becomes the screen's; the toolbar's back
 * goes back as the system back does.
 * GUESS: the whole of this class (the first commit holds no subclass); which engines and ids the
 * first commit gave the screen is not in the tree (the app builds none of these engines itself).
 */
public class DialogueScreenFragment extends DialogFragment {

    /** GUESS: the newest phrases kept in the list and stored. */
    private static final int MAX_ITEMS = 100;
    /** The translate requests' "srv" (the app's own translate requests send the same). */
    private static final String SERVICE_NAME = "android";

    private YandexTextTranslator textTranslator;
    private YandexVoiceRecognizer voiceRecognizer;
    private YandexSpeechSynthesizer speechSynthesizer;
    private TranslateMetricaLogger logger;
    private LangsRepository langsRepository;
    private LangValidator langValidator;

    @Override
    protected void onTranslate(String langLeft, String langRight, boolean isLeft) {
        LangsActivity.start(this, DialogueLangsActivity.class, langLeft, langRight, isLeft);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LangsActivity.isStartRequest(requestCode) && resultCode == Activity.RESULT_OK && data != null) {
            onLangPairSelected(LangsActivity.getLeftLangExtra(data), LangsActivity.getRightLangExtra(data));
        }
    }

    /** GUESS: closing the conversation goes back, as the system back does (the main screen's navigator). */
    @Override
    protected void onDialogClosed() {
        Activity activity = getActivity();
        if (activity instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textTranslator != null) {
            textTranslator.destroy();
            textTranslator = null;
        }
        if (voiceRecognizer != null) {
            voiceRecognizer.destroy();
            voiceRecognizer = null;
        }
        if (speechSynthesizer != null) {
            speechSynthesizer.destroy();
            speechSynthesizer = null;
        }
    }

    /** GUESS: the request ids carry the app's client id (its session id), as its OCR requests do. */
    @Override
    public TextTranslator getTextTranslator() {
        if (textTranslator == null) {
            textTranslator = new YandexTextTranslator(TranslateApp.clientId, SERVICE_NAME);
        }
        return textTranslator;
    }

    @Override
    public VoiceRecognizer getVoiceRecognizer() {
        if (voiceRecognizer == null) {
            voiceRecognizer = newVoiceRecognizer(requireContext(), (TranslateMetricaLogger) getDialogLogger());
        }
        return voiceRecognizer;
    }

    @Override
    public SpeechSynthesizer getSpeechSynthesizer() {
        if (speechSynthesizer == null) {
            speechSynthesizer = new YandexSpeechSynthesizer(requireContext(), (TranslateMetricaLogger) getDialogLogger());
        }
        return speechSynthesizer;
    }

    @Override
    public LangsRepository getLangsRepository() {
        if (langsRepository == null) {
            langsRepository = new DialogLangsRepository();
        }
        return langsRepository;
    }

    @Override
    public LangValidator getLangValidator() {
        if (langValidator == null) {
            langValidator = newLangValidator(getVoiceRecognizer(), getLangsRepository());
        }
        return langValidator;
    }

    @Override
    public TranslateDialogLogger getDialogLogger() {
        if (logger == null) {
            logger = newLogger();
        }
        return logger;
    }

    @Override
    public int getMaxItems() {
        return MAX_ITEMS;
    }

    /** The app's analytics logger (its events carry the analytics uuid the app received). */
    static TranslateMetricaLogger newLogger() {
        return new TranslateMetricaLogger(() -> TranslateApp.instance.uuid);
    }

    /** GUESS: the speech library's key is not in the tree (its start-up gives the library its own). */
    static YandexVoiceRecognizer newVoiceRecognizer(android.content.Context context, TranslateMetricaLogger logger) {
        return new YandexVoiceRecognizer(context, null, TranslateApp.instance.uuid, logger);
    }

    /** The dialogue list's languages that the recognizer takes too. */
    static LangValidator newLangValidator(VoiceRecognizer recognizer, LangsRepository repository) {
        return new DialogLangsValidator(new DialogLangValidator(recognizer), repository);
    }
}
