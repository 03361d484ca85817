package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the list and map values of a mediation network entry of an ad response.
 */
public final class MediationJsonUtils {

    private MediationJsonUtils() {
    }

    /**
     * The URLs of the string array under key. A missing array gives an empty list; a non-string
     * entry throws JSONException.
     */
    public static UrlList readUrls(String key, JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return new UrlList(0);
        }
        UrlList urls = new UrlList(array.length());
        for (int i = 0; i < array.length(); i++) {
            urls.add(array.getString(i));
        }
        return urls;
    }

    /**
     * Every key of json with its value as a string; a null value throws JSONException.
     */
    public static EventParams readStringMap(JSONObject json) throws JSONException {
        EventParams params = new EventParams();
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            params.put(key, json.getString(key));
        }
        return params.build();
    }
}
