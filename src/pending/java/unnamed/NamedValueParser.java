/*
 * Builds a NamedValue from JSON, reading name through the first template entry and an optional
 * string expression value through the second.
 */
package unnamed;

import org.json.JSONObject;

public final class NamedValueParser implements ValueParser {
    @Override
    public final Object parse(ParseContext parseContext, Labeled2 labeled2, JSONObject jSONObject) {
        JsonPair jsonPair = (JsonPair) labeled2;
        String name = (String) InsertionAdapter.readValue(jsonPair.first, jSONObject, "name", ComposeUiUtils.defaultColors, ComposeUiUtils.defaultShapes);
        // value may be absent; readOptionalComponent handles that case, while name goes through
        // readValue with its default colors and shapes.
        Expression value = InsertionAdapter.readOptionalComponent(parseContext, jsonPair.second, jSONObject, "value", TypeHelpers.STRING);
        return new NamedValue(value, name);
    }
}
