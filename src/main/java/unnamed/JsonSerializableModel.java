/*
 * Pairs an Expression with a name; getText returns that name unchanged, and toJson serializes the
 * whole object through the static ModelSerializer.serialize with DefaultParseContext.INSTANCE
 * rather than a context from the caller.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableModel implements JsonConvertible, StateOption {
    public Integer value;
    public final Expression expr;
    public final String modelName;

    public JsonSerializableModel(Expression expression, String name) {
        this.expr = expression;
        this.modelName = name;
    }

    @Override // unnamed.JsonConvertible
    public final String getText() {
        return this.modelName;
    }

    @Override // unnamed.StateOption
    public final JSONObject toJson() {
        ModelSerializer serializer = (ModelSerializer) AppConfig.holder.lazyState.getValue();
        ParseContext services = DefaultParseContext.INSTANCE;
        return ModelSerializer.serialize(services, this);
    }
}
