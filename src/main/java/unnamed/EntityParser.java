package unnamed;

import org.json.JSONObject;

/**
 * Reads one value of a layout entity from its JSON object.
 */
public interface EntityParser {
    Object parse(ParseContext context, JSONObject json);
}
