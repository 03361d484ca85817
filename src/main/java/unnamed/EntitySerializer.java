package unnamed;

import org.json.JSONObject;

/**
 * Writes one value of a layout entity as a JSON object.
 */
public interface EntitySerializer {
    JSONObject serialize(ParseContext context, Object value);
}
