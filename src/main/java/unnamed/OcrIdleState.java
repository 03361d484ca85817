package unnamed;

/**
 * No result yet: the image is being recognized.
 */
public final class OcrIdleState implements RecognitionResult {
    public static final OcrIdleState INSTANCE = new OcrIdleState();

    @Override
    public final String toString() {
        return "Idle";
    }
}
