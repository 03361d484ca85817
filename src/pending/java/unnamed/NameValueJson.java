/*
 * Converts NameValue objects to and from JSON. parse reads the name and a URI-typed value, falling
 * back to a template NameValue's fields when one is given. toJson writes the name, a fixed type of
 * url, and the value converted back to a string.
 */
package unnamed;

import org.json.JSONObject;

public final class NameValueJson implements JsonParser, JsonSerializer {
    public static NameValue parse(ParseContext parseContext, NameValue nameValue, JSONObject jSONObject) {
        // The result of allowsOverride is passed to both field readers as their optional flag.
        boolean zIsOptional = parseContext.allowsOverride();
        ParsingOrigin origin = OriginFactory.asOrWrap(parseContext);
        Registry2 registry2 = UriAdapters.emptyUriAdapter;
        // The value is read through the empty URI adapter and converted with TO_URI. A null
        // template gives null defaults for both fields.
        NameValue nameValue2 = new NameValue(JsonFieldUtil.readField(origin, jSONObject, "name", zIsOptional, nameValue != null ? nameValue.name : null), JsonReader.readOptionalWith(origin, jSONObject, "value", registry2, zIsOptional, nameValue != null ? nameValue.value : null, ValueConverter.TO_URI, ComposeUiUtils.defaultShapes));
        return nameValue2;
    }

    public static JSONObject toJson(ParseContext parseContext, NameValue nameValue) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(parseContext, jSONObject, "name", nameValue.name);
        JsonFieldUtil.writeField(parseContext, jSONObject, "type", "url");
        JsonFieldUtil.writeField(parseContext, jSONObject, "value", nameValue.value, ValueConverter.URI_TO_STRING);
        return jSONObject;
    }

    @Override
    public final Labeled2 parse(ParseContext parseContext, JSONObject jSONObject) {
        // The interface entry point passes no template, so neither field has a fallback.
        return parse(parseContext, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return toJson(parseContext, (NameValue) obj);
    }
}
