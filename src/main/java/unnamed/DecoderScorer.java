package unnamed;

/**
 * Scores one decoder for a format; a higher score ranks the decoder earlier and 0 means it can't
 * be used.
 */
public interface DecoderScorer {
    int score(Object item);
}
