// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds the stats payload of an event: the event parameters and the adapter name (GUESS: shape). */
public final class StatsPayloadBuilder {
    public final byte kind;
    public final boolean flag;

    public StatsPayloadBuilder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    private static JSONObject payload(String adapter, Map<String, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
        }
        json.put("adapter", adapter);
        return json;
    }

    public static JSONObject loadPayload(String adapter, Map<String, ?> map) throws JSONException {
        return payload(adapter, map);
    }

    public static JSONObject impressionPayload(String adapter, Map<String, ?> map) throws JSONException {
        return payload(adapter, map);
    }

    public static JSONObject clickPayload(String adapter, Map<String, ?> map) throws JSONException {
        return payload(adapter, map);
    }

    public static JSONObject deeplinkPayload(String adapter, Map<String, ?> map) throws JSONException {
        return payload(adapter, map);
    }

    public static JSONObject errorPayload(Map<String, ?> map, Object renderInfo, String adapter) throws JSONException {
        return payload(adapter, map);
    }
}
