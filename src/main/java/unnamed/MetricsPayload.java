/*
 * Carries six ByteFlagBase values and converts itself to JSON. toJson takes the JsonCodec held in
 * the app config holder and serializes this object with the default parse context, so the JSON
 * layout is decided by that codec, not by this class.
 */
package unnamed;

import org.json.JSONObject;

public final class MetricsPayload implements JsonConvertible, Labeled2 {
    public final ByteFlagBase first;
    public final ByteFlagBase second;
    public final ByteFlagBase third;
    public final ByteFlagBase fourth;
    public final ByteFlagBase fifth;
    public final ByteFlagBase sixth;

    public MetricsPayload(ByteFlagBase byteFlagBase, ByteFlagBase byteFlagBase2, ByteFlagBase byteFlagBase3, ByteFlagBase byteFlagBase4, ByteFlagBase byteFlagBase5, ByteFlagBase byteFlagBase6) {
        this.first = byteFlagBase;
        this.second = byteFlagBase2;
        this.third = byteFlagBase3;
        this.fourth = byteFlagBase4;
        this.fifth = byteFlagBase5;
        this.sixth = byteFlagBase6;
    }

    @Override
    public final JSONObject toJson() {
        JsonCodec jsonCodec = (JsonCodec) AppConfig.holder.jsonCodec.getValue();
        return jsonCodec.serialize(DefaultParseContext.INSTANCE, this);
    }
}
