/*
 * Wraps an Expression value and turns itself into JSON through ValueJsonSerializer.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueJsonProvider implements JsonConvertible {
    public final Expression value;

    public Integer cachedLimit;

    public ValueJsonProvider(Expression value) {
        this.value = value;
    }

    /**
     * Always uses DefaultParseContext.INSTANCE rather than a caller-supplied context, and returns
     * the JSONObject that ValueJsonSerializer.serialize produces for this object.
     */
    @Override
    public final JSONObject toJson() {
        ValueJsonSerializer component = (ValueJsonSerializer) AppConfig.components.valueSerializer.getValue();

        ParseContext context = DefaultParseContext.INSTANCE;

        JSONObject payload = ValueJsonSerializer.serialize(context, this);

        return payload;
    }
}
