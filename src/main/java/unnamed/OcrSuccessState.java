package unnamed;

/**
 * The recognized and translated results are shown.
 */
public final class OcrSuccessState implements RecognitionResult {
    public static final OcrSuccessState INSTANCE = new OcrSuccessState();

    @Override
    public final String toString() {
        return "Success";
    }
}
