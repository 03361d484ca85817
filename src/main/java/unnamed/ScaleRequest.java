package unnamed;

/**
 * An ad image wanted at a given size: its URL and the width and height to scale to.
 */
public final class ScaleRequest {
    public final String url;
    public final int width;
    public final int height;

    public ScaleRequest(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
