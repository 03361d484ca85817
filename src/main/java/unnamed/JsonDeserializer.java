package unnamed;

import org.json.JSONObject;

/**
 * An entity parser that writes a model back to a JSON object within a parse context.
 */
public interface JsonDeserializer {

    JSONObject serialize(ParseContext context, Object value);
}
