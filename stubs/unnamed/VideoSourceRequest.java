// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class VideoSourceRequest {
    public final String uri;
    public final int width;
    public final int height;

    public VideoSourceRequest(String uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
