package unnamed;

import org.json.JSONObject;

/**
 * A template parser that can also encode its values to JSON.
 */
public interface JsonEncoder {

    JSONObject serialize(ParseContext context, Object value);
}
