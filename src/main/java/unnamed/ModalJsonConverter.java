package unnamed;

import org.json.JSONObject;

/**
 * JSON converter for the modal type
 * Reads any JSON into a new ModalValue and writes it as {"type": "modal"}
 */
public final class ModalJsonConverter implements JsonParser, JsonSerializer {
    
    /**
     * Creates a ModalValue instance; the JSON content is not read
     * 
     * @param context The parse context
     * @param value The JSON object to convert
     * @return A new ModalValue instance
     */
    @Override
    public final Labeled2 parse(ParseContext context, JSONObject value) {
        // Every call returns a new instance; the JSON content is never read.
        return new ModalValue();
    }
    
    /**
     * Converts a ModalValue instance to JSON
     * 
     * @param context The parse context
     * @param value The ModalValue object to convert
     * @return A JSONObject containing the modal type
     */
    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        // A value that is not a ModalValue fails this cast. The output is always just the type
        // field.
        ModalValue instance = (ModalValue) value;
        return ToStringUtils.jsonOf(context, "type", "modal");
    }
    
}
