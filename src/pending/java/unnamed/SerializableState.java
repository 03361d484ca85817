/*
 * Holds a primary and a fallback Expression plus Settings. To serialize, it fetches the lazily
 * created ArrayInsertValueAdapter from AppConfig.components and hands this object to it with the
 * default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class SerializableState implements JsonConvertible {
    public Integer hash;
    public final Expression fallbackProvider;
    public final Expression primaryProvider;
    public final Settings settings;

    public SerializableState(Expression primaryProvider, Settings settings, Expression fallbackProvider) {
        this.primaryProvider = primaryProvider;
        this.settings = settings;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final JSONObject toJson() {
        return ((ArrayInsertValueAdapter) AppConfig.components.lazyAdapter.getValue()).toJson(DefaultParseContext.INSTANCE, this);
    }
}
