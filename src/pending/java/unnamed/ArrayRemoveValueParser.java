/*
 * Converts between JSON and ArrayRemoveValue, whose fields are "index" and "variable_name". When
 * parsing, values from an optional fallback object stand in for the missing fields, and the output
 * of serialization also carries the type tag "array_remove_value".
 */
package unnamed;

import org.json.JSONObject;

public final class ArrayRemoveValueParser implements JsonParser, JsonEncoder {
    public static ArrayRemoveValue parse(ParseContext ctx, ArrayRemoveValue fallback, JSONObject json) {
        // Whether the context allows overrides is passed to both field readers as the template
        // flag.
        boolean isTemplate = ctx.allowsOverride();
        ParseScope scope = ParseScope.asOrWrap(ctx);
        // "index" is read as an integer field and converted with ValueConverter.TO_LONG, with
        // ComposeUiUtils.defaultShapes also passed to the reader. Each field falls back to the
        // fallback's value when there is one.
        return new ArrayRemoveValue(
                JsonHelpers.parseField(
                        scope, json, "index", TypeHelpers.INTEGER, isTemplate, fallback != null ? fallback.index : null, ValueConverter.TO_LONG, ComposeUiUtils.defaultShapes
                ),
                JsonHelpers.parseStringField(
                        scope, json, "variable_name", TypeHelpers.STRING, isTemplate, fallback != null ? fallback.variableName : null
                ));
    }

    @Override
    public final JsonTemplate parse(ParseContext ctx, JSONObject json) {
        // The interface entry point parses without a fallback.
        return parse(ctx, null, json);
    }

    public static JSONObject toJson(ParseContext ctx, ArrayRemoveValue data) {
        JSONObject json = new JSONObject();
        JsonHelpers.writeField(ctx, json, "index", data.index);
        // The type tag is written between the two data fields.
        JsonWriter2.writeTypeField(ctx, json, "type", "array_remove_value");
        JsonHelpers.writeField(ctx, json, "variable_name", data.variableName);
        return json;
    }

    @Override
    public final JSONObject serialize(ParseContext ctx, Object data) {
        return toJson(ctx, (ArrayRemoveValue) data);
    }
}
