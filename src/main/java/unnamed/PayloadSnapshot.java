/*
 * Pairs two Expression values and converts itself to JSON through the shared PayloadCodec with the
 * default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadSnapshot implements JsonConvertible {
    public Integer cachedHash;
    public final Expression primary;
    public final Expression secondary;

    public PayloadSnapshot(Expression primary, Expression secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        // The codec is fetched from the app-wide component holder on each toJson call, and the
        // snapshot itself is passed as the value to serialize.
        PayloadCodec codec = (PayloadCodec) AppConfig.components.payloadCodec.getValue();
        ParseContext environment = DefaultParseContext.INSTANCE;
        return codec.serialize(environment, this);
    }
}
