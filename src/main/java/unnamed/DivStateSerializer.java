/*
 * Builds a JSON object with two keys using the default parse context: "div", written through the
 * div serializer of the state serializer taken from the parser component, and "state_id", written
 * as a plain field.
 */
package unnamed;

import org.json.JSONObject;

public final class DivStateSerializer implements JsonConvertible, Labeled2 {
    public final Expression div;
    public final Expression stateId;

    public DivStateSerializer(Expression div, Expression stateId) {
        this.div = div;
        this.stateId = stateId;
    }

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        StateSerializer stateSerializer = (StateSerializer) AppConfig.parserComponent.stateSerializer.getValue();
        ParseContext context = DefaultParseContext.INSTANCE;
        stateSerializer.getClass();
        JSONObject jSONObject = new JSONObject();
        EmptyProvider2.writeWithSerializer(context, jSONObject, "div", this.div, stateSerializer.component.divSerializer);
        JsonFieldUtil.writeField(context, jSONObject, "state_id", this.stateId);
        return jSONObject;
    }
}
