/*
 * Holds three ByteFlagBase values and turns the whole object into JSON through the app's shared
 * encoder.
 */
package unnamed;

import org.json.JSONObject;

public final class CompositeJsonItem implements JsonConvertible, Labeled2 {
    public final ByteFlagBase first;
    public final ByteFlagBase second;
    public final ByteFlagBase third;

    public CompositeJsonItem(ByteFlagBase first, ByteFlagBase second, ByteFlagBase third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final JSONObject toJson() {
        // Fetches the encoder from AppConfig.serializers on every call and serializes this object
        // with the default parse context.
        return ((JsonEncoder) AppConfig.serializers.encoder.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
