/*
 * Converts RoundedShape to and from JSON under the keys corner_radius and stroke. In both
 * directions the stroke goes through the registry's strokeTemplate, so parsing and writing share
 * the same stroke handling.
 */
package unnamed;

import org.json.JSONObject;

public final class RoundedShapeTemplate implements JsonParser, JsonEncoder {

    public final ServiceRegistry template;

    public RoundedShapeTemplate(ServiceRegistry serviceRegistry) {
        this.template = serviceRegistry;
    }

    @Override
    public final Labeled2 parse(ParseContext context, JSONObject json) {
        // The context's allowsOverride result is passed as the same flag to both field readers.
        boolean strictOrLenient = context.allowsOverride();
        ParseScope parser = ParseScope.asOrWrap(context);
        return new RoundedShape(
                EmptyProvider2.readDimension(parser, json, "corner_radius", FieldTypes.NUMBER, strictOrLenient, null, ValueConverter.TO_LONG, GlanceUiUtils.defaultSpacing),
                EmptyProvider2.readStroke(parser, json, "stroke", strictOrLenient, null, this.template.strokeTemplate)
        );
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        // Any object other than a RoundedShape makes this cast throw ClassCastException.
        RoundedShape roundedShape = (RoundedShape) obj;
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(context, jSONObject, "corner_radius", roundedShape.cornerRadius);
        EmptyProvider2.writeStroke(context, jSONObject, "stroke", roundedShape.stroke, this.template.strokeTemplate);
        return jSONObject;
    }
}
