package unnamed;

/**
 * The state for a result code the view does not know.
 */
public final class OcrFallbackState implements RecognitionResult {
    public static final OcrFallbackState INSTANCE = new OcrFallbackState();

    @Override
    public final String toString() {
        return "Fallback";
    }
}
