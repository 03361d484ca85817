package ru.yandex.mt.speech_synthesizer;

/**
 * Common contract for speech players. Callers check isReady, isLanguageSupported and isTextValid
 * first, since speak returns without notice for requests it cannot serve.
 */
public abstract class TTSPlayer {

    protected TTSListener listener;

    public TTSPlayer(final TTSListener listener) {
        this.listener = listener;
    }

    public abstract void speak(final SpeechData data);

    public abstract void stopPlayback();

    public abstract void release();

    public abstract String getLanguage();

    public abstract boolean isReady();

    public abstract boolean isSpeaking();

    public abstract boolean isTextValid(final String text);

    /**
     * @param language  language notation to check
     * @return          {@code true} if the utterance can be spoken in given language
     */
    public abstract boolean isLanguageSupported(final String language);

    public abstract boolean isNativeEngine();

    // The same operations under the names TTSPool uses; TTSData's required capability is offline
    // speech, which only the native engine has.

    public void stop() {
        stopPlayback();
    }

    public void play(final TTSData data) {
        speak(new SpeechData(data.text, data.lang, data.speed, data.requiresCapability));
    }

    /**
     * Told when the speech screen goes idle; a player that holds nothing for that ignores it.
     */
    public void onIdle() {
    }

    public boolean isBusy() {
        return isSpeaking();
    }

    public boolean isConfigured() {
        return isReady();
    }

    public boolean isLengthValid(final String text) {
        return isTextValid(text);
    }

    public boolean isLangSupported(final String lang) {
        return isLanguageSupported(lang);
    }

    public boolean supportsCapability() {
        return isNativeEngine();
    }

    /**
     * The language of the current or last utterance, under the name the online player uses.
     */
    public String getLang() {
        return getLanguage();
    }

    /**
     * The speed of the current or last utterance.
     * GUESS: a player that keeps no speed plays at normal speed, 1.
     */
    public float getSpeed() {
        return 1f;
    }

    /**
     * Codes passed to TTSListener.onError, where SUCCESS marks both a normal end and a stop.
     */
    public static final class Errors {
        public static final int SUCCESS = 0;
        public static final int SPEECH_NETWORK_ERROR = 1;
        public static final int SPEECH_ERROR = 2;
        public static final int SPEECH_UNSUPPORTED_LANGUAGE = 3;
    }

    public interface TTSListener {

        /**
         * speak data was prepared and will be played soon
         */
        void onRequested(TTSPlayer tts);

        /**
         * playback started
         */
        void onStarted(TTSPlayer tts);

        /**
         * playback finished, either with errorCode as TTSPlayer.Errors.SUCCESS or failed
         */
        void onError(TTSPlayer tts, int errorCode);

        /**
         * called when instance is ready to accept requests to speak
         */
        void onReady(TTSPlayer tts);

        // The same events under the names the online player uses.

        /**
         * the stream for the utterance started loading; it is played once loaded (see onRequested)
         */
        default void onLoadingStarted(TTSPlayer tts) {
            onRequested(tts);
        }

        /**
         * playback started
         */
        default void onPlaybackStarted(TTSPlayer tts) {
            onStarted(tts);
        }

        /**
         * playback stopped, finished or failed; errorCode as in onError
         */
        default void onStopped(TTSPlayer tts, int errorCode) {
            onError(tts, errorCode);
        }
    }
}
