/*
 * Wraps an Expression and encodes itself to a JSONObject through FocusElementJsonAdapter with the
 * default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class SerializableWrapper implements JsonConvertible {

    public Integer sequence;
    public final Expression data;

    public SerializableWrapper(Expression data) {
        this.data = data;
    }

    @Override
    public final JSONObject toJson() {
        AppConfig.adapters.focusElementAdapter.getValue();
        return FocusElementJsonAdapter.toJsonValue(DefaultParseContext.INSTANCE, this);
    }
}
