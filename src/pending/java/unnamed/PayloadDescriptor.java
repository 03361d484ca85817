package unnamed;

import org.json.JSONObject;

public final class PayloadDescriptor implements JsonConvertible {
    public Integer cachedId;
    public final ValueExpression first;
    public final ValueExpression second;
    public final ValueExpression third;
    public final ValueExpression fourth;

    public PayloadDescriptor(ValueExpression expression, ValueExpression expression2, ValueExpression expression3, ValueExpression expression4) {
        this.first = expression;
        this.second = expression2;
        this.third = expression3;
        this.fourth = expression4;
    }

    @Override
    public final JSONObject toJson() {
        PayloadSerializer serializer = (PayloadSerializer) AppConfig.components.payloadSerializer.getValue();
        SerializationContext context = AppConfig.serializationContext;
        // Throws NullPointerException here if no serializer is configured, before the static
        // serialize call.
        serializer.getClass();
        // Serialization always uses the app-wide serializer and serialization context.
        return PayloadSerializer.serialize(context, this);
    }
}
