/*
 * Deserializes a JSON object against a labeled template. It picks one of two template parsers from
 * a ServiceRegistry by the template's kind and wraps that parser's output in the matching result
 * type. Any other template kind is sent to the unreachable reporter.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionTemplateParser implements Deserializer {
    public final ServiceRegistry holder;

    public ActionTemplateParser(ServiceRegistry serviceRegistry) {
        this.holder = serviceRegistry;
    }

    @Override
    public final Object deserialize(ParseContext context, Labeled2 template, JSONObject json) {
        // Throws ClassCastException if the template is some other Labeled2 type.
        Labeled labeled = (Labeled) template;
        return resolveTemplate(context, labeled, json);
    }

    public final TemplateResult resolveTemplate(ParseContext context, Labeled jSONSerializable, JSONObject jSONObject) {
        if (jSONSerializable instanceof FirstLabeled) {
            // Each call fetches the parser with getValue() and passes it the template's inner
            // value.
            return new FirstResult(((FirstTemplateParser) holder.firstTemplateParser.getValue()).resolveTemplate(context, ((FirstLabeled) jSONSerializable).value, jSONObject));
        } else if (jSONSerializable instanceof SecondLabeled) {
            return new SecondResult(((SecondTemplateParser) holder.secondTemplateParser.getValue()).resolveTemplate(context, ((SecondLabeled) jSONSerializable).value, jSONObject));
        } else {
            ErrorReporter.unreachable();
            // Null is returned only if the reporter call comes back normally.
            return null;
        }
    }
}
