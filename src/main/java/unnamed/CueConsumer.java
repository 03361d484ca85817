package unnamed;

/**
 * Receives the cues a subtitle parser produces, one TimedCues value per call.
 */
public interface CueConsumer {
    void accept(Object value);
}
