// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

/** Collects the asset names a layout card refers to ("@{name}" and "name" fields; GUESS). */
public final class AssetNameCollector {
    public Set<String> collect(JSONObject card) {
        Set<String> names = new HashSet<>();
        walk(card, names);
        return names;
    }

    private static void walk(Object node, Set<String> names) {
        if (node instanceof JSONObject) {
            JSONObject json = (JSONObject) node;
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.opt(key);
                if ("asset_name".equals(key) && value instanceof String) {
                    names.add((String) value);
                }
                walk(value, names);
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                walk(array.opt(i), names);
            }
        }
    }
}
