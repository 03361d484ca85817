// Stands in for the ads SDK's media file selector (it also carries the SDK environment and request in a session's parts); not
// unnamed.ScaledItem. The video config (unnamed.VideoConfig) caps the size of the chosen file.
package unnamed.adsdk;

import java.util.List;
import unnamed.MediaFile;
import unnamed.VideoConfig;

public class ScaledItem {
    public Object config;
    public Object request;

    /**
     * The largest file that fits the config's width and height, else the smallest file; null for an empty list. Without a
     * VideoConfig the first file is taken.
     */
    public MediaFile selectMediaFile(List<MediaFile> files) {
        if (files == null || files.isEmpty()) {
            return null;
        }
        if (!(config instanceof VideoConfig)) {
            return files.get(0);
        }
        VideoConfig limit = (VideoConfig) config;
        MediaFile best = null;
        MediaFile smallest = null;
        for (MediaFile file : files) {
            long area = (long) file.width * file.height;
            if (smallest == null || area < (long) smallest.width * smallest.height) {
                smallest = file;
            }
            if (file.width <= limit.width && file.height <= limit.height
                    && (best == null || area > (long) best.width * best.height)) {
                best = file;
            }
        }
        return best != null ? best : smallest;
    }
}
