/*
 * Converts shape drawables between JSON and ShapeDrawableValue. Both directions go through the
 * shape codec held by the StyleHolder. Parsing also supports template types, which are resolved
 * through the context and built by the shape drawable factory.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeDrawableCodec implements JsonParser, JsonSerializer {
    public final StyleHolder registry;

    public ShapeDrawableCodec(StyleHolder factoryStore) {
        this.registry = factoryStore;
    }

    @Override
    public final Object parse(ParseContext context2, JSONObject jSONObject) {
        ShapeDrawableValue shapeDrawableValue;
        String type = JsonUtils.readType(jSONObject);
        // The literal type "shape_drawable" means the whole JSON object is a shape and is
        // deserialized directly.
        boolean equals = type.equals("shape_drawable");
        StyleHolder stylesHolderService = this.registry;
        if (equals) {
            shapeDrawableValue = new ShapeDrawableValue(((ShapeCodec) stylesHolderService.shapeCodec.getValue()).deserialize(context2, jSONObject));
        } else {
            ShapeStyle shapeStyle;
            // Any other type must name a template in the context that is a ShapeStyle.
            Labeled2 styleTemplate = context2.getTemplates().find(type, jSONObject);
            if (styleTemplate instanceof ShapeStyle) {
                shapeStyle = (ShapeStyle) styleTemplate;
            } else {
                shapeStyle = null;
            }
            if (shapeStyle == null) {
                // An unknown type, or one whose template is not a ShapeStyle, fails with an
                // invalid-value error on the "type" field.
                throw ParseException2.invalidValue(jSONObject, "type", type);
            }
            // The factory builds the value from both the template and this JSON object.
            shapeDrawableValue = ((ShapeDrawableFactory) stylesHolderService.shapeDrawableFactory.getValue()).create(context2, shapeStyle, jSONObject);
        }
        return shapeDrawableValue;
    }

    @Override
    public final JSONObject serialize(ParseContext context2, Object obj) {
        ShapeDrawableValue shapeDrawableValue = (ShapeDrawableValue) obj;
        // Only the shape is written, so the output never carries a template type. Null input
        // reaches ErrorReporter.unreachable() and yields null.
        if (shapeDrawableValue != null) {
            return ((ShapeCodec) this.registry.shapeCodec.getValue()).serialize(context2, shapeDrawableValue.shape);
        }
        ErrorReporter.unreachable();
        return null;
    }
}
