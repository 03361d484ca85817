package unnamed;

/**
 * What the photo OCR view shows about the recognition: idle (recognizing), the results, an
 * error, no selection, or the fallback for an unknown code.
 */
public interface RecognitionResult {
}
