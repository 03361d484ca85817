/*
 * Serializes to a JSON object whose only field is type, set to non_modal and written through the
 * default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class NonModalJsonSerializer implements JsonConvertible, Labeled2 {

    @Override
    public final JSONObject toJson() {
        NonModalParser parser = (NonModalParser) SharedComponents.registry.nonModalSerializer.getValue();
        ParseContext context = DefaultParseContext.INSTANCE;
        parser.getClass();
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(context, jSONObject, "type", "non_modal");
        return jSONObject;
    }
}
