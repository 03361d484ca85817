/*
 * Reads and writes gradient templates as JSON. Parsing builds a GradientTemplate from the angle,
 * color_map and colors fields, each checked by its GradientValidators entry and optionally layered
 * on a parent template. Serializing writes the same three fields back, plus a type key set to
 * "gradient". Color map entries pass through the registry's colorMapParser in both directions, so
 * reading and writing share one entry format.
 */
package unnamed;

import org.json.JSONObject;

public final class GradientParser2 implements JsonParser, JsonSerializer {
    public final ServiceRegistry context;

    public GradientParser2(ServiceRegistry context) {
        this.context = context;
    }

    @Override
    public Labeled2 parse(ParseContext parseContext, JSONObject jSONObject) {
        return this.parseGradient(parseContext, null, jSONObject);
    }

    /**
     * The override flag and, when a parent is given, its matching field are passed to each field
     * reader, so a child template can build on the parent's angle, color map and colors. The angle
     * is read as an integer and converted to long. When parse calls this at top level the parent
     * is null, so no parent values are passed.
     */
    public GradientTemplate parseGradient(ParseContext parseContext, GradientTemplate parent, JSONObject jSONObject) {
        boolean overridable = parseContext.allowsOverride();
        ParseScope logger = ParseScope.asOrWrap(parseContext);
        return new GradientTemplate(JsonFieldUtil.readField(logger, jSONObject, "angle", TypeHelpers.INTEGER, overridable, (parent == null ? null : parent.angle), ValueConverter.TO_LONG, GradientValidators.ANGLE), JsonFields.readColorMap(logger, jSONObject, overridable, (parent == null ? null : parent.colorMap), this.context.colorMapParser, GradientValidators.COLOR_MAP), JsonFields.readColors(logger, jSONObject, TypeHelpers.LIST, overridable, (parent == null ? null : parent.colors), GradientValidators.COLORS));
    }

    public JSONObject serializeGradient(ParseContext parseContext, GradientTemplate template) {
        JSONObject jSONObject0 = new JSONObject();
        JsonFieldUtil.writeField(parseContext, jSONObject0, "angle", template.angle);
        JsonFields.writeList(parseContext, jSONObject0, "color_map", template.colorMap, this.context.colorMapParser);
        JsonFields.writeColors(parseContext, jSONObject0, template.colors);
        JsonUtils.write(parseContext, jSONObject0, "type", "gradient");
        return jSONObject0;
    }

    /**
     * The value is cast to GradientTemplate, so any other type throws ClassCastException.
     */
    @Override
    public JSONObject serialize(ParseContext parseContext, Object value) {
        return this.serializeGradient(parseContext, ((GradientTemplate)value));
    }
}
