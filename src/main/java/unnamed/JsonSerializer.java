package unnamed;

import org.json.JSONObject;

/**
 * A template or entity parser that writes its values to JSON.
 */
public interface JsonSerializer {

    JSONObject serialize(ParseContext context, Object value);
}
