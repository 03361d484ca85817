// Stand-in for the ads SDK's image request (URL and target size in pixels).
package unnamed;

public class BitmapRequest {
    public final String url;
    public final int width;
    public final int height;

    public BitmapRequest(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
