package unnamed;

/**
 * The results were cleared and nothing is selected.
 */
public final class NoSelection implements RecognitionResult {
    public static final NoSelection INSTANCE = new NoSelection();

    @Override
    public final String toString() {
        return "NoSelection";
    }
}
