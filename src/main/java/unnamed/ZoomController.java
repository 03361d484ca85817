package unnamed;

/**
 * The zoom of the realtime OCR result: the scale the shown result is drawn at.
 */
public final class ZoomController {
    public float scale = 1.0f;
}
