/*
 * Pairs a div with a numeric state id and turns the pair into a JSON object with a "div" field and
 * a "state_id" field.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Lazy;

public final class DivStateEntry implements JsonConvertible {
    public final BaseHolder2 div;
    public final long stateId;

    public DivStateEntry(long j, BaseHolder2 baseHolder2) {
        this.div = baseHolder2;
        this.stateId = j;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer comes from a lazily built registry, and getClass fails with
        // NullPointerException if that lazy value is null. The div is written through the
        // registry's own div serializer.
        StateSerializer serializer = (StateSerializer) DaggerContainer.registry.stateSerializer.getValue();
        ParseContext hub = DefaultParseContext.INSTANCE;
        serializer.getClass();
        JSONObject jSONObject = new JSONObject();
        Lazy divSerializer = serializer.registry.divSerializer;
        JsonWriter2.writeField(hub, jSONObject, "div", this.div, divSerializer);
        JsonFieldUtil.writeField(hub, jSONObject, "state_id", this.stateId);
        return jSONObject;
    }
}
