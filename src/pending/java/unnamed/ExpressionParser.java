/*
 * Implements vge.a by treating the template as an h64 and building a d64 from two JSON fields.
 * "value" is read with op2.V and the style holder's Q9 and O9. "variable_name" is read with op2.W
 * and rgf.c.
 */
package unnamed;

import org.json.JSONObject;

public final class ExpressionParser implements vge {
    public final c78 styleHolder;

    public ExpressionParser(c78 styleHolder) {
        super();
        this.styleHolder = styleHolder;
    }

    @Override
    public final Object a(zua context, p78 template, JSONObject data) {
        return this.parseVariableValue(context, (h64) template, data);
    }

    public final d64 parseVariableValue(zua context, h64 templateProperty, JSONObject data) {
        bn5 evaluatedVar = (bn5)op2.V(context, templateProperty.a, data, "value", this.styleHolder.Q9, this.styleHolder.O9);

        return new d64(evaluatedVar, op2.W(context, templateProperty.b, data, "variable_name", rgf.c));
    }
}
