/*
 * Base for entities that encode themselves to a JSONObject through the entity adapter reached from
 * AppConfig, using the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonEntity2 implements JsonConvertible {

    public Integer sequence;

    @Override
    public final JSONObject toJson() {
        Object value = AppConfig.adapters.entityAdapter.getValue();
        return ((EntityJsonAdapter) value).encode(DefaultParseContext.INSTANCE, this);
    }
}
