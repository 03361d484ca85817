package unnamed;

import org.json.JSONObject;

public final class ValueParser implements ValueFactory {
    @Override
    public final Object parse(ParseContext ctx, Labeled2 node, JSONObject json) {
        ValueLabel label = (ValueLabel) node;
        // Reads the "value" field as a double, falling back to Defaults10.defaultValue.
        return new ParsedValue(InsertionAdapter.readComponentWithType(ctx, label.descriptor, json, "value", Defaults10.defaultValue, ValueConverter.TO_DOUBLE));
    }
}
