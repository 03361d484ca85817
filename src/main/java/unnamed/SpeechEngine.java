package unnamed;

/**
 * A speech engine of the speech player (TranslateStatsTracker): the device's TextToSpeech
 * (TtsPlayer) or the online vocalizer (YandexSpeechRecognizer). The player asks each whether it
 * can speak a request and gives the request to the one it picks; the engine reports the end of
 * playback back to the player.
 */
public interface SpeechEngine {

    /**
     * Whether the text is of a length the engine speaks.
     */
    boolean isTextSupported(String text);

    /**
     * Whether the engine speaks extended requests too.
     */
    boolean isSupported();

    boolean isLanguageSupported(String language);

    /**
     * Whether the engine can speak now.
     */
    boolean isReady();

    /**
     * The language tag of the voice in use, or null when none is known.
     */
    String getVoiceLocaleTag();

    void speak(SpeechRequest request);
}
