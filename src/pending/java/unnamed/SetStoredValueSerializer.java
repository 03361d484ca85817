/*
 * Converts between JSON and x54 values for the "set_stored_value" action type. a reads lifetime,
 * name, an optional scope and value from a JSONObject, and toJson writes them back along with the
 * type. The value field goes through the helper's O9 in both directions.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetStoredValueSerializer implements drc, pn3 {

    public final c78 helper;

    public SetStoredValueSerializer(c78 styleHolder) {
        this.helper = styleHolder;
    }

    @Override
    public final JSONObject b(zua context2, Object obj) {
        return toJson(context2, (x54) obj);
    }

    @Override
    public final x54 a(zua context2, JSONObject jSONObject) {
        // scope is the only field read with an explicit null default, so JSON that has no scope
        // still yields an x54.
        return new x54(s58.b(context2, jSONObject, "lifetime", rgf.b, bva.m, fl3.j),
                s58.b(context2, jSONObject, "name", rgf.c, fl3.k, fl3.j),
                s58.e(context2, jSONObject, "scope", b64.a, jb3.x, fl3.j, null),
                (bn5) zu2.F(context2, jSONObject, "value", this.helper.O9));
    }

    public final JSONObject toJson(zua context2, x54 setStoredValue) {
        JSONObject jSONObject = new JSONObject();
        s58.g(context2, jSONObject, "lifetime", setStoredValue.a);
        s58.g(context2, jSONObject, "name", setStoredValue.b);
        Expression expression = setStoredValue.c;
        // A null scope is left out of the output entirely.
        if (expression != null) {
            Object rawValue = expression.key();
            // A pd6 key is written as it is; any other key must be a w54, whose a field is
            // written. A JSONException from put is reported through context2.d().b instead of
            // being thrown, so the remaining fields are still written.
            if (expression instanceof pd6) {
                try {
                    jSONObject.put("scope", rawValue);
                } catch (JSONException e) {
                    context2.d().b(e);
                }
            } else {
                try {
                    jSONObject.put("scope", ((w54) rawValue).a);
                } catch (JSONException e2) {
                    context2.d().b(e2);
                }
            }
        }
        zu2.Z(context2, jSONObject, "type", "set_stored_value");
        zu2.a0(context2, jSONObject, "value", setStoredValue.d, this.helper.O9);
        return jSONObject;
    }
}
