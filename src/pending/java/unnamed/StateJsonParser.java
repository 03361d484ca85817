package unnamed;

import org.json.JSONObject;

/**
 * Builds a StateRecord from a JSON object, holding a state id and a temporary flag.
 */
public final class StateJsonParser implements Deserializer {
    /**
     * state_id is optional and read as a string. temporary is converted to
     * a boolean.
     */
    public static StateRecord parse(ParseContext parseContext, StatusPayload statusPayload, JSONObject jSONObject) {
        // Arguments are evaluated left to right, so defaultTemporary is assigned before the read
        // runs.
        Expression defaultTemporary;
        Expression temporary;
        // "temporary" falls back to its default when the parsed value is null
        return new StateRecord(InsertionAdapter.readOptionalComponent(parseContext, statusPayload.first, jSONObject, "state_id", TypeHelpers.STRING),
                (temporary = InsertionAdapter.readOptionalPropertyWithDefault(parseContext, statusPayload.second, jSONObject, "temporary", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN, defaultTemporary = StateDefaults.TEMPORARY)) != null ? temporary : defaultTemporary);
    }

    @Override
    public final Object deserialize(ParseContext parseContext, Labeled2 labeled2, JSONObject jSONObject) {
        // Any Labeled2 that is not a StatusPayload fails here with ClassCastException.
        return parse(parseContext, (StatusPayload) labeled2, jSONObject);
    }
}
