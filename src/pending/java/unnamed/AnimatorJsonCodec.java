/*
 * Reads and writes animator values as JSON, using parsers fetched from the ServiceRegistry on each
 * call. Parsing branches on the "type" field: color and number animators go to their own parsers
 * and are wrapped in value classes. Any other type must name an AnimatorTemplate known to the
 * parse context, which the animator resolver turns into a value. Serializing handles only the two
 * wrapped kinds.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimatorJsonCodec implements JsonParser, JsonDeserializer {
    public final ServiceRegistry animators;

    public AnimatorJsonCodec(ServiceRegistry animators) {
        this.animators = animators;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject json) {
        FilterExpression pa;
        String type = JsonFieldUtil.readType(json);
        ServiceRegistry animators = this.animators;
        if (type.equals("color_animator")) {
            pa = new ColorAnimatorValue(((ColorAnimatorParser) animators.colorAnimatorParser.getValue()).parse(parseContext, json));
        } else if (type.equals("number_animator")) {
            pa = new NumberAnimatorValue(((NumberAnimatorParser) animators.numberAnimatorParser.getValue()).parse(parseContext, json));
        } else {
            // A template that exists but is not an AnimatorTemplate is treated like an unknown
            // type, and both throw the invalid "type" error.
            Labeled2 found = parseContext.getTemplates().find(type, json);
            AnimatorTemplate template = found instanceof AnimatorTemplate ? (AnimatorTemplate) found : null;
            if (template == null) {
                throw ParsingErrors.invalidValue(json, "type", type);
            }
            pa = (FilterExpression) ((AnimatorResolver) animators.animatorResolver.getValue()).resolve(parseContext, template, json);
        }
        return pa;
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return toJson(parseContext, (FilterExpression) obj);
    }

    /**
     * A value that is neither a ColorAnimatorValue nor a NumberAnimatorValue goes to
     * ErrorReporter.unreachable, and null is returned if that call returns.
     */
    public final JSONObject toJson(ParseContext context, FilterExpression value) {
        boolean z = value instanceof ColorAnimatorValue;
        ServiceRegistry serviceRegistry = this.animators;
        if (z) {
            return ((ColorAnimatorParser) serviceRegistry.colorAnimatorParser.getValue()).serialize(context, ((ColorAnimatorValue) value).value);
        }
        if (value instanceof NumberAnimatorValue) {
            return ((NumberAnimatorParser) serviceRegistry.numberAnimatorParser.getValue()).serialize(context, ((NumberAnimatorValue) value).value);
        }
        ErrorReporter.unreachable();
        return null;
    }
}
