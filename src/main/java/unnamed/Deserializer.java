package unnamed;

import org.json.JSONObject;

/**
 * Builds one element from its JSON object, filling what the object lacks from the template.
 */
public interface Deserializer {
    Object deserialize(ParseContext context, Labeled2 template, JSONObject json);
}
