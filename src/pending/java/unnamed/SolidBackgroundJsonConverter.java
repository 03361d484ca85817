/*
 * Converts a solid-color DataSource to and from JSON. Serializing writes the color together with a
 * fixed type of "solid". Parsing reads only the color and may take it from a master template.
 */
package unnamed;

import org.json.JSONObject;

public final class SolidBackgroundJsonConverter implements JsonParser, ValueSerializer {

    @Override
    public final Labeled2 parse(ParseContext context, JSONObject json) {
        // Passes a null master, so the color has no template value to fall back on.
        return parse(context, null, json);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        return toJson(context, (DataSource) value);
    }

    public static JSONObject toJson(ParseContext context, DataSource db) {
        JSONObject json = new JSONObject();

        // The color is converted back to its wrapped-int form on output, mirroring the TO_INT
        // conversion used when reading.
        JsonFieldUtil.writeField(
            context,
            json,
            "color",
            db.color,
            ValueConverter.TO_WRAPPED_INT
        );

        JsonFieldUtil.writeField(
            context,
            json,
            "type",
            "solid"
        );

        return json;
    }

    public static DataSource parse(ParseContext context, DataSource master, JSONObject json) {
        // The override flag and, when a master exists, the master's color are both handed to
        // readField, together with the color type, the int converter and the ANY validator.
        boolean allowTemplate = context.allowsOverride();
        ParseScope state = ParseScope.asOrWrap(context);

        return new DataSource(
            JsonFieldUtil.readField(
                state,
                json,
                "color",
                TypeHelpers.COLOR,
                allowTemplate,
                master != null ? master.color : null,
                ValueConverter.TO_INT,
                Validators.ANY
            )
        );
    }
}
