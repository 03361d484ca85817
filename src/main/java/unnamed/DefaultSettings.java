/*
 * Builds the default settings JSON, a new object on each call holding one flag set to false, and
 * falls back to the shared EMPTY object if put throws.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DefaultSettings {
    public static final JSONObject createDefaults() {
        Boolean defaultNormalizerStatus = Boolean.valueOf(false);
        JSONObject defaults = new JSONObject();
        try {
            defaults.put("disableAntimatNormalizer", defaultNormalizerStatus);
            return defaults;
        } catch (JSONException e) {
            return EMPTY;
        }
    }

    public static final JSONObject EMPTY = new JSONObject();
}
