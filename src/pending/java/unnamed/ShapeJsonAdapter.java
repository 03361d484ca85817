/*
 * Converts shapes to and from JSON by the object's type field. The types particles and solid go to
 * their own adapters, fetched from the StyleHolder on each call. Any other type is looked up among
 * the context's templates and must resolve to a ShapeStyle. serializeShape writes only the
 * particles and solid holders and reports any other shape as an invalid argument.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeJsonAdapter implements JsonParser, JsonDeserializer {
    public final StyleHolder container;

    public ShapeJsonAdapter(StyleHolder container) {
        this.container = container;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject object) {
        String type = JsonFieldUtil.readType(object);
        boolean equals = type.equals("particles");
        StyleHolder container = this.container;
        Shape shape;
        // particles is tested first, then solid, and both matches are exact and case-sensitive.
        if (equals) {
            JsonRecord record = ((ParticlesAdapter) container.particlesAdapter.getValue()).parse(context, object);
            shape = new DataBoundHolder(record);
        } else if (type.equals("solid")) {
            ((SolidAdapter) container.solidAdapter.getValue()).getClass();
            SolidShape solid = SolidAdapter.parse(context, object);
            shape = new SolidHolder(solid);
        } else {
            // Other types fall back to the templates in the context, and a template of another
            // kind counts as missing.
            Labeled2 labeled = context.getTemplates().find(type, object);
            ShapeStyle style;
            if (labeled instanceof ShapeStyle) {
                style = (ShapeStyle) labeled;
            } else {
                style = null;
            }
            if (style == null) {
                // With no matching ShapeStyle, parsing fails with an error that names the type key
                // and the value found there.
                throw ParseException2.create(object, "type", type);
            }
            shape = ((ShapeStyleAdapter) container.styleAdapter.getValue()).parseStyle(context, style, object);
        }
        return shape;
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object o) {
        return serializeShape(context, (Shape) o);
    }

    public final JSONObject serializeShape(ParseContext context, Shape shape) {
        boolean isParticles = shape instanceof DataBoundHolder;
        StyleHolder container = this.container;
        if (isParticles) {
            return ((ParticlesAdapter) container.particlesAdapter.getValue()).serialize(context, ((DataBoundHolder) shape).source);
        }
        if (shape instanceof SolidHolder) {
            SolidAdapter value = (SolidAdapter) container.solidAdapter.getValue();
            SolidShape solid = ((SolidHolder) shape).source;
            value.getClass();
            return SolidAdapter.serialize(context, solid);
        }
        // Any Shape that is neither holder goes to ErrorReporter.reportInvalidArgument.
        ErrorReporter.reportInvalidArgument();
        return null;
    }
}
