/*
 * Converts an array-insert-value action between a JSONObject and a SerializableState. parse reads
 * an optional integer "index", a required "value" through the registry's value parser and a
 * "variable_name" string. toJson writes the same three fields plus a fixed "type", and serialize
 * casts its input and delegates to toJson.
 */
package unnamed;

import org.json.JSONObject;

public final class ArrayInsertValueAdapter implements JsonParser, JsonDeserializer {

    public final ServiceRegistry valueRegistry;

    public ArrayInsertValueAdapter(ServiceRegistry valueRegistry) {
        this.valueRegistry = valueRegistry;
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return toJson(context, (SerializableState) obj);
    }

    @Override
    public final SerializableState parse(ParseContext context, JSONObject json) {
        return new SerializableState(
                JsonFieldUtil.readOptionalExpression(context, json, "index", TypeHelpers.INTEGER, ValueConverter.TO_LONG),
                (ArrayItemValue) JsonWriter2.readRequired(context, json, "value", valueRegistry.valueParser),
                JsonFieldUtil.readField(context, json, "variable_name", TypeHelpers.STRING, JsonFieldUtil.AS_IS, Validators.ANY));
    }

    public final JSONObject toJson(ParseContext context, SerializableState value) {
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(context, json, "index", value.primaryProvider);
        // parse never reads "type" back; it is only emitted.
        JsonFieldUtil.writeField(context, json, "type", "array_insert_value");
        JsonWriter2.writeObject(context, json, "value", value.settings, valueRegistry.valueParser);
        JsonFieldUtil.writeField(context, json, "variable_name", value.fallbackProvider);
        return json;
    }
}
