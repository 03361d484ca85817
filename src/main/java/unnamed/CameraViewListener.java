package unnamed;

/**
 * A camera view's listener that also hears of camera restarts.
 */
public interface CameraViewListener extends PreviewCallback, CameraListener {
}
