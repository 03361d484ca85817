package unnamed;

/**
 * Set on an OcrImageLayout as its result listener. The layout and its helpers expect the listener
 * to be the OCR screen view (PatchOwner) and cast to it.
 */
public interface ImagePatch {
}
