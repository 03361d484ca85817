package unnamed;

import org.json.JSONObject;

/**
 * An entity parser that reads a model from a JSON object within a parse context.
 */
public interface JsonParser {

    Object parse(ParseContext context, JSONObject json);
}
