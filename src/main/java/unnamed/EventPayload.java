/*
 * Holds five expressions for an event payload. It turns itself into JSON by passing itself, with
 * the default parse context, to a serializer taken from the shared registry.
 */
package unnamed;

import org.json.JSONObject;

public final class EventPayload implements JsonConvertible {
    public final Expression limit;
    public final Expression timeout;
    public final Expression header;
    public final Expression interval;
    public final Expression retries;
    public Integer cachedHash;

    /**
     * The parameter order differs from the field order: timeout, retries, interval, limit, header.
     */
    public EventPayload(Expression expression, Expression expression2, Expression expression3, Expression expression4, Expression expression5) {
        this.timeout = expression;
        this.retries = expression2;
        this.interval = expression3;
        this.limit = expression4;
        this.header = expression5;
    }

    @Override
    public final JSONObject toJson() {
        EventPayloadSerializer serializer = (EventPayloadSerializer) AppConfig.registry.eventPayloadSerializer.getValue();
        ParseContext serviceHub = DefaultParseContext.INSTANCE;
        // getClass() throws a NullPointerException if the registry returned null; serialize is
        // then called statically.
        serializer.getClass();
        return EventPayloadSerializer.serialize(serviceHub, this);
    }
}
