/*
 * Pair of expressions plus an optional version that converts itself to JSON through a
 * registry-supplied serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class SessionPayload implements JsonConvertible {

    public final Expression first;

    public final Expression second;

    /**
     * Not set by the constructor, so it stays null until someone assigns it.
     */
    public Integer version;

    public SessionPayload(Expression expression1, Expression expression2) {
        this.first = expression1;
        this.second = expression2;
    }

    @Override
    public final JSONObject toJson() {
        SessionPayloadSerializer function = (SessionPayloadSerializer) AppConfig.serializers.sessionPayloadSerializer.getValue();
        ParseContext serviceHub = DefaultParseContext.INSTANCE;
        // getClass throws NullPointerException when getValue returned null, which stops the
        // conversion before the static serialize runs.
        function.getClass();
        return SessionPayloadSerializer.serialize(serviceHub, this);
    }
}
