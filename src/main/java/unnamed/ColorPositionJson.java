/*
 * Converts a color and a position into a JSONObject under the keys "color" and "position", writing
 * both with the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class ColorPositionJson implements JsonConvertible, Labeled2 {
    
    public ColorPositionJson(ByteFlagBase brush, ByteFlagBase pen) {
        this.color = brush;
        this.position = pen;
    }

    @Override
    public final JSONObject toJson() {
        AppConfig.registry.colorPointTemplate.getValue();
        ParseContext nameProvider = DefaultParseContext.INSTANCE;
        JSONObject jSONObject = new JSONObject();
        // Only the color goes through the TO_WRAPPED_INT converter; JsonFieldUtil writes the
        // position as given.
        EmptyProvider2.putUnit(this.color, ValueConverter.TO_WRAPPED_INT, nameProvider, "color", jSONObject);
        JsonFieldUtil.writeField(nameProvider, jSONObject, "position", this.position);
        return jSONObject;
    }

    public final ByteFlagBase color;

    public final ByteFlagBase position;

    
}
