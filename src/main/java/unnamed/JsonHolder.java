/*
 * Holds five ByteFlagBase values and turns itself into a JSONObject. toJson gets the serializer
 * from AppConfig's component through a Lazy and serializes this holder with the default parse
 * context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonHolder implements JsonConvertible, Labeled2 {
    public final ByteFlagBase first;
    public final ByteFlagBase second;
    public final ByteFlagBase third;
    public final ByteFlagBase fourth;
    public final ByteFlagBase fifth;

    public JsonHolder(ByteFlagBase byteFlagBase, ByteFlagBase byteFlagBase2, ByteFlagBase byteFlagBase3, ByteFlagBase byteFlagBase4, ByteFlagBase byteFlagBase5) {
        this.first = byteFlagBase;
        this.second = byteFlagBase2;
        this.third = byteFlagBase3;
        this.fourth = byteFlagBase4;
        this.fifth = byteFlagBase5;
    }

    @Override
    public final JSONObject toJson() {
        JsonSerializer jsonSerializer = (JsonSerializer) AppConfig.component.lazySerializer.getValue();
        ParseContext serviceHub2 = DefaultParseContext.INSTANCE;
        // getClass() makes a null serializer fail here with a NullPointerException before
        // serialize is called.
        jsonSerializer.getClass();
        return jsonSerializer.serialize(serviceHub2, this);
    }
}
