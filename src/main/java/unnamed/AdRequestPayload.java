/*
 * Holds the parts of an ad request payload, two expressions and their extras, and turns them into
 * JSON by handing itself to the payload serializer taken from the shared app components.
 */
package unnamed;

import org.json.JSONObject;

public final class AdRequestPayload
        implements JsonConvertible {
    public final PayloadExtras extras;
    public final Expression primary;
    public final Expression secondary;
    /**
     * Starts null, and nothing in this class sets or reads it.
     */
    public Integer cachedId;

    public AdRequestPayload(
            Expression expression,
            PayloadExtras extras,
            Expression expression2) {
        this.primary = expression;
        this.extras = extras;
        this.secondary = expression2;
    }

    @Override
    public final JSONObject toJson() {
        // Looks the serializer up again on each call rather than keeping it, and always passes the
        // default parse context.
        return ((PayloadSerializer) AppConfig.components.payloadSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
