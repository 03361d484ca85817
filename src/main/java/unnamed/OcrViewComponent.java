package unnamed;

/**
 * The component an injected realtime OCR view keeps: the OCR view's graph (ComponentGraph), which
 * the view reads after casting.
 */
public interface OcrViewComponent {
}
