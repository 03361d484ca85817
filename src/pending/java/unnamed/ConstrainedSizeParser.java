/*
 * Turns a JSON object into a ConstrainedSize by reading an optional boolean "constrained"
 * expression and optional "max_size" and "min_size" values. Each read is given the matching field
 * of the template.
 */
package unnamed;

import org.json.JSONObject;

public final class ConstrainedSizeParser implements TemplateResolver {
    public final ServiceRegistry parserContext;

    public ConstrainedSizeParser(ServiceRegistry parserContext) {
        this.parserContext = parserContext;
    }

    @Override
    public final Object resolve(ParseContext context, Labeled2 template, JSONObject json) {
        // The template must be a ConstrainedSizeTemplate; any other Labeled2 fails the cast.
        return this.parseConstraints(context, (ConstrainedSizeTemplate)template, json);
    }

    public final ConstrainedSize parseConstraints(ParseContext context, ConstrainedSizeTemplate template, JSONObject json) {
        Expression constrained = InsertionAdapter.readOptionalExpression(context, template.constrained, json, "constrained", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN);
        ServiceRegistry registry = this.parserContext;
        // Both sizes are read with the registry's size template resolver and size entity parser,
        // and the results are cast to SizeValue.
        SizeValue maxSize = (SizeValue)InsertionAdapter.readOptionalField(context, template.maxSize, json, "max_size", registry.sizeTemplateResolver, registry.sizeEntityParser);
        SizeValue minSize = (SizeValue)InsertionAdapter.readOptionalField(context, template.minSize, json, "min_size", registry.sizeTemplateResolver, registry.sizeEntityParser);
        return new ConstrainedSize(maxSize, minSize, constrained);
    }
}
