/*
 * Converts UrlValue to and from JSON: parsing reads the "value" field as a URI through
 * EmptyProvider2.d0, and serializing writes "type": "url" with the URI as a string under "value".
 */
package unnamed;

import org.json.JSONObject;

public final class UrlValueCodec implements JsonParser, JsonSerializer {
    public static UrlValue parseValue(ParseContext parseContext, UrlValue value, JSONObject json) {
        boolean flag = parseContext.allowsOverride();
        ParseScope scope = ParseScope.asOrWrap(parseContext);
        // Gets the existing value's URI, or null when none is given as in parse, plus the
        // context's override flag.
        return new UrlValue(EmptyProvider2.d0(scope, json, "value", Defaults10.emptyUriAdapter, flag, value != null ? value.value : null, ValueConverter.TO_URI, ComposeUiUtils.DEFAULT_VALUE));
    }

    public static JSONObject toJson(ParseContext parseContext, UrlValue supplier) {
        JSONObject json = ToStringUtils.jsonOf(parseContext, "type", "url");
        JsonFieldUtil.writeField(parseContext, json, "value", supplier.value, ValueConverter.URI_TO_STRING);
        return json;
    }

    @Override
    public final ParsedValue parse(ParseContext parseContext, JSONObject json) {
        return parseValue(parseContext, (UrlValue)null, json);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        // A value that is not a UrlValue fails this cast with ClassCastException.
        return toJson(context, (UrlValue) value);
    }
}
