/*
 * Holds three ByteFlagBase values and turns itself into JSON. On each call it fetches the writer
 * from the shared Companion.components and passes it Companion.config and this object.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.divcfg.Companion;

public final class FlagTriplePayload implements JsonConvertible, Labeled2 {
    public final ByteFlagBase primaryFlag;
    public final ByteFlagBase secondaryFlag;
    public final ByteFlagBase tertiaryFlag;

    public FlagTriplePayload(ByteFlagBase primaryFlag, ByteFlagBase secondaryFlag, ByteFlagBase tertiaryFlag) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
    }

    @Override
    public final JSONObject toJson() {
        return ((PayloadJsonWriter) Companion.components.jsonWriter.getValue()).write(Companion.config, this);
    }
}
