package unnamed;

import org.json.JSONObject;

/**
 * Writes one parsed value back to its JSON form.
 */
public interface ValueSerializer {
    JSONObject serialize(ParseContext context, Object value);
}
