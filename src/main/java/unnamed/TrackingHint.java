package unnamed;

/**
 * What the text tracker already knows about a frame, handed to the OCR engine with it so that the
 * engine can take the faster path.
 */
public final class TrackingHint {
}
