package unnamed.dialogtts;

/**
 * The speech player as DialogueTranslationPresenter names it (the first of its speech pair):
 * whether a translation can be spoken, stop, and speak on a stream. unnamed.SpeechPlayer extends
 * it; unnamed.Listener4 is a media load listener.
 */
public interface Listener4 {
    /** How far the text in the language can be spoken (SpeechPlayer.availability). */
    int checkStatus(String text, String language);

    void stop(int stream);

    void speak(String text, String language, int stream, int arg3, int arg4);
}
