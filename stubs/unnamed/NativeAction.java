// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.List;
import java.util.Map;

public final class NativeAction {
    public final String type;
    public final String target;
    public final String layout;
    public final List<?> images;
    public final Map<String, Object> analytics;

    public NativeAction(String type, String target, String layout, List<?> images, Map<String, Object> analytics) {
        this.type = type;
        this.target = target;
        this.layout = layout;
        this.images = images;
        this.analytics = analytics;
    }
}
