/*
 * Holds seven ByteFlagBase values and turns itself into JSON through a serializer taken from
 * shared app configuration.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonRecord3 implements JsonConvertible, Labeled2 {

    public final ByteFlagBase first;
    public final ByteFlagBase second;
    public final ByteFlagBase third;
    public final ByteFlagBase fourth;
    public final ByteFlagBase fifth;
    public final ByteFlagBase sixth;
    public final ByteFlagBase seventh;

    public JsonRecord3(ByteFlagBase a, ByteFlagBase b, ByteFlagBase c, ByteFlagBase u,
                       ByteFlagBase r, ByteFlagBase s, ByteFlagBase t) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = u;
        this.fifth = r;
        this.sixth = s;
        this.seventh = t;
    }

    @Override
    public final JSONObject toJson() {
        // Reads the serializer from AppConfig.components.serializer and casts it to JsonWriter. It
        // passes the shared AppConfig.config along with this record, so the output depends on that
        // global config as well as on the seven fields.
        return ((JsonWriter) AppConfig.components.serializer.getValue())
                .serialize(AppConfig.config, this);
    }
}
