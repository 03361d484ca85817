package unnamed;

/**
 * The recognition options a recognition session passes with each server OCR request.
 */
public final class RecognitionConfig {
}
