/*
 * Pairs an Expression with a name. toJson fetches the shared JsonSerializer from the AppConfig
 * components and has it serialize this object with the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonValue implements JsonConvertible {
    public Integer cachedHash;
    public final Expression owner;
    public final String name;

    public JsonValue(Expression expression, String str) {
        this.name = str;
        this.owner = expression;
    }

    @Override
    public final JSONObject toJson() {
        JsonSerializer jsonSerializer = (JsonSerializer) AppConfig.components.jsonSerializer.getValue();
        ParseContext serviceHub2 = DefaultParseContext.INSTANCE;
        return jsonSerializer.serialize(serviceHub2, this);
    }
}
