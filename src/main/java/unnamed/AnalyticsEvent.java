/*
 * Immutable record of five ByteFlagBase values that serializes itself by passing itself and the
 * shared default parse context to the static JsonWriter.toJsonObject.
 */
package unnamed;

import org.json.JSONObject;

public final class AnalyticsEvent implements JsonConvertible, Labeled2 {
    @Override
    public JSONObject toJson() {
        JsonWriter writer = (JsonWriter) AppConfig.registry.jsonWriter.getValue();
        ParseContext hub = DefaultParseContext.INSTANCE;
        return JsonWriter.toJsonObject(hub, this);
    }

    /**
     * Each field is assigned once in the constructor, in argument order b1 through b5, and null
     * arguments are stored as given.
     */
    public final ByteFlagBase first;
    public final ByteFlagBase second;
    public final ByteFlagBase third;
    public final ByteFlagBase fourth;
    public final ByteFlagBase fifth;

    public AnalyticsEvent(ByteFlagBase b1, ByteFlagBase b2, ByteFlagBase b3, ByteFlagBase b4, ByteFlagBase b5) {
        this.first = b1;
        this.second = b2;
        this.third = b3;
        this.fourth = b4;
        this.fifth = b5;
    }
}
