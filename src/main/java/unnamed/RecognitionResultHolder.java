package unnamed;

/**
 * Keeps the result of the photo screen's start-up recognition (PhotoRecognizeStartLambda stores it
 * before the screen's layout is shown).
 */
public final class RecognitionResultHolder {
    public RecognitionResult result;
}
