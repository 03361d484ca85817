/*
 * Turns the "condition" entry of a JSON object into a JsonPayload4 by reading it as a boolean
 * component, using the source of the ConfigSerializer passed as labeled; any other labeled type
 * fails the cast.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.condtpl.ConfigSerializer;

public final class ConditionJsonParser implements Deserializer {
    @Override // unnamed.Deserializer
    public final Object deserialize(ParseContext parseContext, Labeled2 labeled, JSONObject json) {
        ConfigSerializer configSerializer = (ConfigSerializer) labeled;
        return new JsonPayload4(InsertionAdapter.readComponentWithType(parseContext, configSerializer.source, json, "condition", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN));
    }
}
