package unnamed;

/**
 * The speech player as its users see it: it speaks a text in a language on a stream (the quick
 * translate screen uses stream 18 for the input and 19 for the translation), tells how far a text
 * can be spoken, stops playback, and reports playback to its SpeechPlayerListeners. The graph
 * hands it out as a ScopedLifecycle; users cast it to this type (the card screen to ListenerScope).
 */
public interface SpeechPlayer extends ListenerScope, CounterRegistry, unnamed.dialogtts.Listener4 {
    /**
     * Stops whatever is being spoken.
     */
    void stop();

    /**
     * Stops playback started on the given stream (a new translation stops the translation's stream 1,
     * a new dictionary its stream 22). By default whatever is being spoken stops; the translate
     * screen's player (StatsScreenReporter) stops it only when it is on that stream.
     */
    default void stop(int stream) {
        stop();
    }

    /**
     * The translate input presenter registers the streams it speaks on (input 1, translation 22 and
     * 2) when it is built. GUESS: the player speaks on any stream it is given and keeps no list of
     * them, so there is nothing to record.
     */
    default void register(int stream) {
    }

    /**
     * The card screen cancels the scope when it closes: whatever is being spoken stops.
     */
    @Override
    default void cancel() {
        stop();
    }

    /**
     * Speaks text in the language code on the given stream. The last two values are passed as 0 by
     * every caller.
     */
    void speak(String text, String language, int stream, int arg3, int arg4);

    /**
     * How far text in the language can be spoken; the answer picks the speaker button's state and,
     * through TtsState.getMessageRes, the message shown when it can't.
     */
    int availability(String text, String language);

    /** CounterRegistry's name for register (the card-learning screen's streams 20 and 21). */
    @Override
    default void increment(int stream) {
        register(stream);
    }

    /** CounterRegistry's name for availability. */
    @Override
    default int getStatus(String text, String language) {
        return availability(text, language);
    }

    /** The dialogue presenter's name for availability. */
    @Override
    default int checkStatus(String text, String language) {
        return availability(text, language);
    }
}
