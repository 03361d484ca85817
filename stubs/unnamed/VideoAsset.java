// Stand-in for the ads SDK's bundled video asset: the path of the video file in the app's assets.
package unnamed;

public class VideoAsset {
    public final String path;

    public VideoAsset(String path) {
        this.path = path;
    }
}
