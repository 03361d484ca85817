package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers other files name on this class. content: named only by InAppMessageParser kind 0,
 * which nothing builds: the composable content it calls; no body known.
 */
public final class EmptyProvider2 {
    private EmptyProvider2() {
    }

    public static void content(int changed, Composer composer) {
        throw new UnsupportedOperationException("EmptyProvider2.content: InAppMessageParser kind 0 is not built");
    }

    /** Puts the value under the key after the converter (UnitValueJson's "unit": the unit's suffix). */
    public static void putUnit(Object value, Function1 converter, ParseContext context, String key, JSONObject json) {
        JsonFieldUtil.writeField(context, json, key, value, converter);
    }

    /** Puts the value under the key as the JSON the serializer writes of it; null is skipped. */
    public static void writeWithSerializer(ParseContext context, JSONObject json, String key, Object value, Lazy serializer) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, ((JsonSerializer) serializer.getValue()).serialize(context, value));
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
    }
}
