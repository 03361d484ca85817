// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.LinkedHashMap;

/** Report parameters; put takes the value first and the key second. */
public class ReportParams {
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public void put(Object value, String key) {
        map.put(key, value);
    }
}
