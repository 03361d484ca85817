/*
 * Maps StartAction to and from JSON: parse ignores its input and returns a new StartAction, and
 * serialize writes an object whose type is start.
 */
package unnamed;

import org.json.JSONObject;

public final class StartActionConverter implements JsonParser, JsonDeserializer {

    @Override
    public final Object parse(ParseContext ctx, JSONObject json) {
        return new StartAction();
    }

    @Override
    public final JSONObject serialize(ParseContext ctx, Object instance) {
        StartAction action = (StartAction) instance;
        return ToStringUtils.jsonOf(ctx, "type", "start");
    }
}
