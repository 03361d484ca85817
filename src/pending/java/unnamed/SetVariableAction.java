/*
 * Converts a set_variable action between SetVariableData and JSON, reading and writing "value"
 * through the registry's typedValueParser and "variable_name" as a string.
 */
package unnamed;

import org.json.JSONObject;

public final class SetVariableAction implements JsonParser, JsonDeserializer {
    public final ServiceRegistry valueConverter;

    public SetVariableAction(ServiceRegistry valueConverter) {
        this.valueConverter = valueConverter;
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object action) {
        // An action that is not SetVariableData fails the cast with ClassCastException.
        return toJson(context, (SetVariableData) action);
    }

    @Override
    public final SetVariableData parse(ParseContext context, JSONObject jsonObject) {
        // The "type" key is not checked here; variable_name is read as a string, kept as is, and
        // accepted by Validators.ANY.
        TypedValue value = (TypedValue) JsonWriter2.readValue(context, jsonObject, "value", valueConverter.typedValueParser);
        return new SetVariableData(value, JsonFieldUtil.readField(context, jsonObject, "variable_name", TypeHelpers.STRING, JsonFieldUtil.AS_IS, Validators.ANY));
    }

    public final JSONObject toJson(ParseContext context, SetVariableData action) {
        // Starts from an object already tagged with type set_variable, the tag that parse does not
        // read.
        JSONObject json = ToStringUtils.jsonOf(context, "type", "set_variable");
        TypedValue value = action.value;
        JsonWriter2.writeValue(context, json, "value", value, valueConverter.typedValueParser);
        JsonFieldUtil.writeField(context, json, "variable_name", action.variableName);
        return json;
    }
}
