/*
 * Pairs two Expressions and turns them into a JSONObject through the payload serializer held by
 * AppConfig.components, using DefaultParseContext.INSTANCE.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload7 implements JsonConvertible {
    public final Expression first;
    public final Expression second;
    public Integer cachedHash;

    public JsonPayload7(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((PayloadSerializer) AppConfig.components.payloadSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
