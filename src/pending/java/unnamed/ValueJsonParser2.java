/*
 * Deserializes a value entity by reading the "value" field with the template's value,
 * Defaults10.VALUE_TYPE and ValueConverter.DEFAULT.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueJsonParser2 implements Deserializer {
    @Override
    public final Object deserialize(ParseContext context, Labeled2 template, JSONObject jSONObject) {
        return new ValueEntity(InsertionAdapter.readComponentWithType(context, ((ValueTemplate) template).value, jSONObject, "value", Defaults10.VALUE_TYPE, ValueConverter.DEFAULT));
    }
}
