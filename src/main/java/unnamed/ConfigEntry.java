/*
 * Holds a source, a list and an expression, with a nullable Integer hash slot. toJson passes the
 * whole entry to the serializer returned by AppConfig.registry.events.getValue(), using
 * DefaultParseContext.INSTANCE.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ConfigEntry implements unnamed.JsonConvertible {
    public Integer hash;
    public final Source listener;
    public final List table;
    public final Expression value;

    public ConfigEntry(Source source, List list, Expression expression) {
        this.value = expression;
        this.table = list;
        this.listener = source;
    }

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        return ((JsonSerializer) AppConfig.registry.events.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
