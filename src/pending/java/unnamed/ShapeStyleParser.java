/*
 * Builds a ShapeStyle from JSON with a ShapeTemplate, reading color, shape and stroke from their
 * matching template fields and the registry's parsers.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeStyleParser implements TemplateResolver {
	public final ServiceRegistry factory;

	public ShapeStyleParser(ServiceRegistry factory) {
		this.factory = factory;
	}

	@Override
	public final Object resolve(ParseContext parseContext, Labeled2 template, JSONObject data) {
		// The cast means any template that is not a ShapeTemplate throws ClassCastException.
		return this.parseStyle(parseContext, (ShapeTemplate) template, data);
	}

	public final ShapeStyle parseStyle(ParseContext context, ShapeTemplate template, JSONObject json) {
		// Color is read as an int through the color type helper, while shape and stroke use the
		// registry's value and template parsers.
		return new ShapeStyle(InsertionAdapter.readComponentWithType(context, template.color, json, "color", TypeHelpers.COLOR, ValueConverter.TO_INT),
				(ShapeValue) InsertionAdapter.readEvaluatedValue(context, template.shape, json, "shape", this.factory.shapeParser, this.factory.shapeTemplateParser),
				(StrokeValue) InsertionAdapter.readEvaluatedObject(context, template.stroke, json, "stroke", this.factory.strokeParser, this.factory.strokeTemplateParser));
	}
}
