package unnamed;

/**
 * A camera picture or preview size in pixels, as the camera reports it.
 */
public final class CameraSize {
    public final int width;
    public final int height;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
