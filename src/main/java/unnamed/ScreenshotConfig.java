package unnamed;

/**
 * The size, in pixels, of the screen images a capture's ImageReader delivers. ScreenshotSaver reads
 * it to take the reader's row padding off each saved image.
 */
public final class ScreenshotConfig {
    public final int width;
    public final int height;

    public ScreenshotConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
