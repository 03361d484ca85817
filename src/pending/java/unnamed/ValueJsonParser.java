/*
 * Reads the boolean "value" field from the JSON, using the LabeledJson's valueField and the
 * TO_BOOLEAN converter, and wraps the result in a BooleanValue.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.divbool.BooleanValue;

public final class ValueJsonParser implements ValueParser {
    @Override
    public final Object parse(ParseContext parseContext, Labeled2 labeled2, JSONObject data) {
        LabeledJson json = (LabeledJson) labeled2;
        return new BooleanValue(InsertionAdapter.readComponentWithType(parseContext, json.valueField, data, "value", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN));
    }
}
