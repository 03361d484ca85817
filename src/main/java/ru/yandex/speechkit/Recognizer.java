package ru.yandex.speechkit;

import android.content.Context;

import ru.yandex.speechkit.internal.PlatformRecognitionHelper;
import ru.yandex.speechkit.internal.SKLog;

public class Recognizer {

    public static Recognizer create(String sLanguage, String sModel, RecognizerListener listener) {
        SKLog.logMethod(sLanguage, sModel);
        return Recognizer.createInternal(sLanguage, sModel, listener, false, false);
    }

    public static Recognizer create(String sLanguage, String sModel, RecognizerListener listener, boolean isVadEnabled) {
        SKLog.logMethod(sLanguage, sModel);
        return Recognizer.createInternal(sLanguage, sModel, listener, isVadEnabled, false);
    }

    /*
     * Создаёт рекогнайзер для распознавания музыки
     */
    public static Recognizer createMusicRecognizer(String sLanguage, String sModel, RecognizerListener listener, boolean isVadEnabled) {
        SKLog.logMethod(sLanguage, sModel);
        return Recognizer.createInternal(sLanguage, sModel, listener, isVadEnabled, true);
    }

    public static Recognizer createEmbeddedRecognizer(EmbeddedRecognizerModel model, RecognizerListener listener, boolean isVadEnabled) {
        SKLog.logMethod();
        // Language and model are empty strings here. With an embedded model the constructor always
        // takes the JNI implementation.
        return new Recognizer("", "", listener, isVadEnabled, false, model);
    }

    private static Recognizer createInternal(String sLanguage, String sModel, RecognizerListener listener, boolean isVadEnabled, boolean isMusic) {

        SKLog.logMethod(sLanguage, sModel, isVadEnabled, isMusic);

        return new Recognizer(sLanguage, sModel, listener, isVadEnabled, isMusic, null);
    }

    /**
     * Выбирает платформенный рекогнайзер, если это разрешено в параметрах и язык не входит в список ниже
     */
    private static boolean choosePlatformRecognizer(String sLanguage) {
        // sLanguage must not be null, since equals is called on it. Matching is exact and
        // case-sensitive, so "ru-ru" is not listed and goes to the platform recognizer whenever
        // that is allowed.
        boolean bAllowedTo = Recognizer.isPlatformRecognitionAllowed();

        boolean bListedLanguage = sLanguage.equals("en-EN")
                            || sLanguage.equals("ru-RU")
                            || sLanguage.equals("tr-TR")
                            || sLanguage.equals("uk-UA");

        return bAllowedTo && !bListedLanguage;
    }

    private static boolean isPlatformRecognitionAllowed() {
        // A missing parameter means not allowed. parseBoolean accepts only "true" (ignoring case),
        // so values such as "1" or "yes" also mean not allowed.
        String value = SpeechKit.getInstance().getParameter("allowandroidplatformrecognizer");
        if (value == null)
            return false;
        else
            return Boolean.parseBoolean(value);
    }

    public static boolean isRecognitionAvailable() {
        return RecognizerJniImpl.isRecognitionAvailable();
    }

    public static void requestLanguageSettings(Context context,
                                               final RecognitionLanguageSettings.LanguageSettingsListener returnListener) {
        PlatformRecognitionHelper.requestLanguageSettings(context, returnListener);
    }


    /**
     * VAD, the music flag and the embedded model reach only the JNI implementation. The platform
     * implementation receives just the language and the model name.
     */
    private Recognizer(String sLanguage, String sModel, RecognizerListener listener, Boolean isVadEnabled, boolean isMusic, EmbeddedRecognizerModel model) {
        SKLog.logMethod(sLanguage, sModel, isVadEnabled, isMusic);

        SpeechKit speechKit = SpeechKit.getInstance();
        // The weak reference is created first because both implementations take it in their
        // constructors. The implementation is registered as its clean target only afterwards, once
        // it exists.
        WeakReferencesController.CleanableWeakReference weakRef =
                WeakReferencesController.getInstance().createCleanableWeakReference(this);

        if (model == null && Recognizer.choosePlatformRecognizer(sLanguage)) {
            recognizerImpl = new RecognizerPlatformImpl(speechKit.getContext(), sLanguage, sModel,
                    listener, weakRef);
            // Recorded here so that isPlatformRecognizer reports the branch actually taken, which
            // depends on the language, the parameter and the embedded model.
            bPlatformRecognizer = true;
        } else {
            recognizerImpl = new RecognizerJniImpl(sLanguage, sModel, listener, weakRef,
                    isVadEnabled, isMusic, model);
            bPlatformRecognizer = false;
        }

        weakRef.addCleanTarget(recognizerImpl);
    }

    /**
     * Запускает распознавание.
     */
    public void start() {
        recognizerImpl.start();
    }


    /**
     * Позволяет завершить прослушивание и начать распознавание полученного фрагмента.
     */
    public void finishRecording() {
        recognizerImpl.finishRecording();
    }

    /**
     * Прерывает работу (распознавание и доступ к микрофону).
     */
    public void cancel() {
        recognizerImpl.cancel();
    }

    /**
     * Синхронно прерывает работу.
     */
    public void cancelSync() {
        recognizerImpl.cancelSync();
    }

    /**
     * @return : language code
     */
    public String getLanguage() {
        return recognizerImpl.getLanguage();
    }

    /**
     * @return : model name
     */
    public String getModel() {
        return recognizerImpl.getModel();
    }

    public void setVADEnabled(boolean isVADEnabled) {
        recognizerImpl.setVADEnabled(isVADEnabled);
    }

    /**
     * @return : true if enabled
     */
    public boolean getVADEnabled() {
        return recognizerImpl.getVADEnabled();
    }

    public void mute() {
        recognizerImpl.mute();
    }

    public void unmute() {
        recognizerImpl.unmute();
    }

    /**
     * Вспомогательная функция - является ли recognizer по факту платформенным.
     *
     * @return boolean
     */
    public boolean isPlatformRecognizer() {
        return bPlatformRecognizer;
    }


    /**
     * Starts recognition, the same as start.
     */
    public void startRecording() {
        start();
    }

    /**
     * Ends the recognizer's work for good: recognition and the microphone are stopped, as cancel
     * does.
     */
    public void destroy() {
        cancel();
    }

    /**
     * A recognizer on the device's own speech service (the platform implementation) in the given
     * language, whatever the library would choose; for recognizers that are platform ones by kind.
     */
    protected Recognizer(Context context, String sLanguage, RecognizerListener listener) {
        SKLog.logMethod(sLanguage);

        WeakReferencesController.CleanableWeakReference weakRef =
                WeakReferencesController.getInstance().createCleanableWeakReference(this);
        recognizerImpl = new RecognizerPlatformImpl(context, sLanguage, "", listener, weakRef);
        bPlatformRecognizer = true;
        weakRef.addCleanTarget(recognizerImpl);
    }

    /*
     * Private *
     */

    private final RecognizerImplBase recognizerImpl;
    private final boolean bPlatformRecognizer;
}
