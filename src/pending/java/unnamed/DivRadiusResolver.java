/*
 * Turns a corner shape template and its JSON data into a concrete CornerShape. A
 * RadiusCornerTemplate reads its radius expression from the radius field, using the radius type,
 * converter and validator, then wraps it. A PlainCornerTemplate yields a plain shape and reads no
 * fields.
 */
package unnamed;

import org.json.JSONObject;

public final class DivRadiusResolver implements TemplateResolver {
    public final ServiceRegistry component;

    public DivRadiusResolver(ServiceRegistry serviceRegistry) {
        this.component = serviceRegistry;
    }

    @Override
    public final Object resolve(ParseContext environment, Labeled2 labeled2, JSONObject jSONObject) {
        // The cast means a Labeled2 that is not a CornerShapeTemplate throws ClassCastException.
        return resolveTemplate(environment, (CornerShapeTemplate) labeled2, jSONObject);
    }

    public final CornerShape resolveTemplate(ParseContext context, CornerShapeTemplate template, JSONObject data) {
        boolean z = template instanceof RadiusCornerTemplate;
        ServiceRegistry serviceRegistry = this.component;
        if (z) {
            RadiusTemplateResolver value = (RadiusTemplateResolver) serviceRegistry.radiusResolver.getValue();
            RadiusTemplate radiusTemplate = ((RadiusCornerTemplate) template).template;
            value.getClass();
            Expression radius = InsertionAdapter.readComponentWithTypeAndContext(context, radiusTemplate.radius, data, "radius", TypeHelpers.RADIUS_TYPE, ValueConverters.RADIUS_CONVERTER, Validators.RADIUS_VALIDATOR);
            RadiusValue radiusValue = new RadiusValue(radius);
            return new RadiusCornerShape(radiusValue);
        }
        if (template instanceof PlainCornerTemplate) {
            ((PlainTemplateResolver) serviceRegistry.plainResolver.getValue()).getClass();
            PlainValue plainValue = new PlainValue();
            return new PlainCornerShape(plainValue);
        }
        // Any other template subtype reports unreachable and returns null.
        ErrorReporter.unreachable();
        return null;
    }
}
