/*
 * Registry of window-type factories keyed by name, kept in insertion order. One constructor copies
 * a Builder's map. The other registers a browser factory and an activity-result factory, each only
 * when its key is not already present.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WindowTypeRegistry {

    public static volatile WindowTypeRegistry instance;
    public static final NativeAdViewBinder2 defaultHelper;
    public final LinkedHashMap windowTypes;

    public WindowTypeRegistry(Builder builder) {
        Map map = builder.factories;
        // Copied into a new map, so later changes to the Builder do not reach this registry.
        this.windowTypes = new LinkedHashMap(map);
    }

    public WindowTypeRegistry() {
        this.windowTypes = new LinkedHashMap();
        ActivityContentFactory browserFactory = new ActivityContentFactory((byte) 1);
        synchronized (this) {
            if (!this.windowTypes.containsKey("window_type_browser")) {
                this.windowTypes.put("window_type_browser", browserFactory);
            }
        }
        ActivityContentFactory resultFactory = new ActivityContentFactory((byte) 0);
        synchronized (this) {
            if (!this.windowTypes.containsKey("window_type_activity_result")) {
                this.windowTypes.put("window_type_activity_result", resultFactory);
            }
        }
    }

    static {
        defaultHelper = new NativeAdViewBinder2();
    }

    /**
     * Collects the window-type factories, by window type, that a registry starts with.
     */
    public static final class Builder {
        /**
         * Keeps the order in which factories were added.
         */
        public final LinkedHashMap factories = new LinkedHashMap();
    }
}
