// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.Map;

/** A report event: its name, parameters and meta (DispatchRunnable4, TaskDispatcher2Rest, AdController). */
public class AdEvent {
    public final String name;
    public final Map<String, Object> params;
    public final Object meta;

    public AdEvent(String name, Map<String, Object> params, Object meta) {
        this.name = name;
        this.params = params;
        this.meta = meta;
    }
}
