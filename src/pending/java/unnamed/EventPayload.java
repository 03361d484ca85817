package unnamed;

import org.json.JSONObject;

public final class EventPayload implements JsonConvertible {
    public final ValueExpression limit;
    public final ValueExpression timeout;
    public final ValueExpression header;
    public final ValueExpression interval;
    public final ValueExpression retries;
    public Integer cachedHash;

    /**
     * Argument order is timeout, retries, interval, limit, header, which differs from the field
     * declaration order.
     */
    public EventPayload(ValueExpression expression, ValueExpression expression2, ValueExpression expression3, ValueExpression expression4, ValueExpression expression5) {
        this.timeout = expression;
        this.retries = expression2;
        this.interval = expression3;
        this.limit = expression4;
        this.header = expression5;
    }

    @Override
    public final JSONObject toJson() {
        EventPayloadSerializer serializer = (EventPayloadSerializer) AppConfig.registry.eventPayloadSerializer.getValue();
        ServiceHub serviceHub = AppConfig.hub;
        // getClass only forces a null check on the serializer; serialize itself is static.
        serializer.getClass();
        return EventPayloadSerializer.serialize(serviceHub, this);
    }
}
