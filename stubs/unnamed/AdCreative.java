// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A VAST creative: its media files and extensions. */
public final class AdCreative {
    public final List<MediaFile> mediaFiles = new ArrayList<>();
    public final List<Object> extensions = new ArrayList<>();
}
