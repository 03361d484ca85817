package unnamed;

/**
 * The OCR screen's feedback state (OcrStateController): OcrIdle, OcrStateChange after a vote, or
 * OcrStateDetail with the chosen reasons.
 */
public interface OcrStateBase {
}
