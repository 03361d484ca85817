/*
 * Converts a constrained-size template between its ConstrainedSizeValue form and JSON.
 * parseTemplate reads the constrained, max_size and min_size fields and falls back to the matching
 * field of an optional parent template. serializeTemplate writes those three fields back plus a
 * fixed type tag, and the two interface methods delegate to these with a cast or a null parent.
 */
package unnamed;

import org.json.JSONObject;

public final class ConstrainedSizeTemplate implements JsonParser, JsonSerializer {

    public final ServiceRegistry parser;

    public ConstrainedSizeTemplate(ServiceRegistry component) {
        this.parser = component;
    }

    public final ConstrainedSizeValue parseTemplate(ParseContext context, ConstrainedSizeValue template, JSONObject jSONObject) {
        // Whether fields from the parent template may be overridden is taken from the context and
        // passed to each of the three field reads below.
        boolean overrideAllowed = context.allowsOverride();
        final ParseScope asOrWrap = ParseScope.asOrWrap(context);
        final ExpressionProperty constrained = EmptyProvider2.readExpressionField(asOrWrap, jSONObject, "constrained", TypeHelpers.BOOLEAN, overrideAllowed, template != null ? template.constrained : null, ValueConverter.TO_BOOLEAN, ComposeUiUtils.defaultShapes);
        ExpressionProperty expressionProperty = null;
        if (template != null) {
            expressionProperty = template.maxSize;
        }
        // max_size and min_size are read with the registry's accessibilityResolver, the same one
        // serializeTemplate uses to write them back.
        final ExpressionProperty maxSize = EmptyProvider2.readTemplateField(asOrWrap, jSONObject, "max_size", overrideAllowed, expressionProperty, this.parser.accessibilityResolver);
        ExpressionProperty expressionProperty2 = null;
        if (template != null) {
            expressionProperty2 = template.minSize;
        }
        return new ConstrainedSizeValue(constrained, maxSize, EmptyProvider2.readTemplateField(asOrWrap, jSONObject, "min_size", overrideAllowed, expressionProperty2, this.parser.accessibilityResolver));
    }

    public final JSONObject serializeTemplate(final ParseContext context, ConstrainedSizeValue data) {
        final JSONObject jsonObject = new JSONObject();
        JsonFieldUtil.writeField(context, jsonObject, "constrained", data.constrained);
        EmptyProvider2.writeTemplateField(context, jsonObject, "max_size", data.maxSize, this.parser.accessibilityResolver);
        EmptyProvider2.writeTemplateField(context, jsonObject, "min_size", data.minSize, this.parser.accessibilityResolver);
        // The type is always written as wrap_content, whatever the data holds.
        JsonFieldUtil.writeField(context, jsonObject, "type", "wrap_content");
        return jsonObject;
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return serializeTemplate(context, (ConstrainedSizeValue) obj);
    }

    @Override
    public final ParsedTemplate parse(ParseContext context, JSONObject jSONObject) {
        // Parsing straight from JSON has no parent template, so every field comes only from the
        // object.
        return parseTemplate(context, null, jSONObject);
    }
}
