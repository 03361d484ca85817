package unnamed;

import org.json.JSONObject;

public final class ValueParser implements ValueFactory {
    @Override
    public final Object parse(ParseContext ctx, Labeled2 node, JSONObject json) {
        ValueLabel label = (ValueLabel) node;
        // Reads the "value" field as a double, falling back to TypeHelpers.NUMBER.
        return new ParsedValue(InsertionAdapter.readComponentWithType(ctx, label.descriptor, json, "value", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE));
    }
}
