/*
 * Holds an Expression and serialises itself by passing itself, with AppConfig.a, to the object
 * held lazily in AppConfig.b.u4.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload4 implements JsonConvertible {
    public final Expression source;
    public Integer cachedValue;

    public JsonPayload4(Expression expression) {
        this.source = expression;
    }

    @Override
    public final JSONObject toJson() {
        ParserComponent companion = AppConfig.b;
        return ((jr4) companion.u4.getValue()).d(AppConfig.a, this);
    }
}
