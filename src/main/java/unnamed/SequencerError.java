package unnamed;

/**
 * The error of a DirectiveSequencer call that could not be done.
 */
public final class SequencerError {
    @Override
    public final String toString() {
        return "SequencerError";
    }
}
