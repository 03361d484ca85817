/*
 * Converts a SelectorTemplate to and from JSON with the fields "div", "id" and "selector". The div
 * component from the registry reads and writes the nested div. deserialize validates id and
 * selector on the way in, while toJson writes them back as they are.
 */
package unnamed;

import org.json.JSONObject;

public final class DivSelectorJson implements TemplateDeserializer, TemplateSerializer {
    public final ServiceRegistry component;

    public DivSelectorJson(ServiceRegistry component) {
        this.component = component;
    }

    @Override
    public final Labeled2 deserialize(ParseContext context, JSONObject obj) {
        // The override permission is read from the original context before wrapping, and every
        // field read uses it.
        boolean allowsOverride = context.allowsOverride();
        ParseScope env = ParseScope.asOrWrap(context);
        // id and selector each get a field-specific validator plus a shared fallback validator;
        // div has no validator.
        return new SelectorTemplate(
                AUserErrorExt.readValue(env, obj, "div", allowsOverride, null, this.component.divComponent),
                AUserErrorExt.readExpression(env, obj, "id", FieldTypes.ID_TYPE, allowsOverride, null,
                        ComposeUiUtils.idValidator, ComposeUiUtils.fallbackValidator),
                AUserErrorExt.readExpression(env, obj, "selector", FieldTypes.SELECTOR_TYPE, allowsOverride, null,
                        ValueConverter.selectorValidator, ComposeUiUtils.fallbackValidator));
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        // value must be a SelectorTemplate, or the cast throws ClassCastException.
        return toJson(context, (SelectorTemplate) value);
    }

    public final JSONObject toJson(ParseContext context, SelectorTemplate value) {
        JSONObject obj = new JSONObject();
        AUserErrorExt.writeValue(context, obj, "div", value.div, component.divComponent);
        AUserErrorExt.writeExpression(context, obj, "id", value.id);
        AUserErrorExt.writeExpression(context, obj, "selector", value.selector);
        return obj;
    }
}
