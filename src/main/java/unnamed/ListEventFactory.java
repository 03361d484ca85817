package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds report events from what the native side sends: an event name and its parameters as a
 * JSON object.
 */
public final class ListEventFactory {

    private ListEventFactory() {
    }

    // The body's top-level keys become the event's parameters; an empty or unparsable body gives
    // an event with no parameters.
    public static ReportedEvent createEvent(String name, String body) {
        Map params = new HashMap();
        if (body != null && !body.isEmpty()) {
            try {
                JSONObject json = new JSONObject(body);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, json.get(key));
                }
            } catch (JSONException e) {
                params.clear();
            }
        }
        return new ReportedEvent(name, Collections.unmodifiableMap(params), false);
    }

    /**
     * The config error for an interval set below the allowed minimum; field is the interval's code
     * (1 ping, 2 min ping, 3 max ping) and name its setting name.
     */
    public static NetworkMonitorConfigError belowMinimum(int field, String name) {
        return new NetworkMonitorConfigError(field, name + " must be greater than or equal to the minimum interval");
    }

    /**
     * Whether the app may draw over other apps (the settings screen checks it when the overlay
     * permission screen returns).
     */
    public static boolean hasPermission(android.content.Context context) {
        return ru.yandex.common.utils.PermissionUtil.canDrawOverlays(context);
    }
}
