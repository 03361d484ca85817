/*
 * Converts a slider range config to and from JSON under the keys end, margins, start,
 * track_active_style and track_inactive_style. parse reads these through shared field helpers and
 * the parsers held by the service registry; serialize and toJson write the same keys back and
 * reuse those parsers for the nested margin and track style objects. The registry must supply both
 * parsers before either direction is used.
 */
package unnamed;

import org.json.JSONObject;

public final class SliderRangeJsonParser implements JsonParser, JsonDeserializer {
    public final ServiceRegistry registry;

    public SliderRangeJsonParser(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject jsonObject) {
        // end goes through readField and start through readOptionalExpression with a validator,
        // both as numbers. Margins and both track styles are optional, and the two track styles
        // share the same parser.
        return new JsonSerializableConfig(JsonFieldUtil.readField(context, jsonObject, "end", ViewHelper.NUMBER_TYPE, ValueConverter.NUMBER_CONVERTER), ((MultiKey) JsonWriter2.readOptional(context, jsonObject, "margins", this.registry.marginsParser)), JsonFieldUtil.readOptionalExpression(context, jsonObject, "start", ViewHelper.NUMBER_TYPE, ValueConverter.NUMBER_CONVERTER, ComposeUiUtils.VALIDATOR, null), ((TrackStyle) JsonWriter2.readOptional(context, jsonObject, "track_active_style", this.registry.trackStyleParser)), ((TrackStyle) JsonWriter2.readOptional(context, jsonObject, "track_inactive_style", this.registry.trackStyleParser)));
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        // The value must be a JsonSerializableConfig; any other type fails the cast.
        return this.toJson(context, ((JsonSerializableConfig) value));
    }

    public final JSONObject toJson(ParseContext context, JsonSerializableConfig config) {
        JSONObject jsonObject = new JSONObject();
        JsonFieldUtil.writeField(context, jsonObject, "end", config.end);
        JsonWriter2.writeOptional(context, jsonObject, "margins", config.margins, this.registry.marginsParser);
        JsonFieldUtil.writeField(context, jsonObject, "start", config.start);
        JsonWriter2.writeOptional(context, jsonObject, "track_active_style", config.trackActiveStyle, this.registry.trackStyleParser);
        JsonWriter2.writeOptional(context, jsonObject, "track_inactive_style", config.trackInactiveStyle, this.registry.trackStyleParser);
        return jsonObject;
    }
}
