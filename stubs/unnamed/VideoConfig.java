// Stand-in for the ads SDK's video settings: the largest video size to request and its bitrate.
package unnamed;

public final class VideoConfig {
    public final int width;
    public final int height;
    public final int bitrate;

    public VideoConfig(int width, int height, int bitrate) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }
}
