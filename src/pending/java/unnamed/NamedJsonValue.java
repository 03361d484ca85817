/*
 * Writes a name and a value to a JSONObject. The name always goes through writeField. A constant
 * value adds its holder's type under type, a reference value adds its reference under $type, and
 * any other value or a null holder leaves only the name. A JSONException on type is logged, and
 * the object built so far is returned.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedJsonValue implements JsonConvertible, Labeled2 {
    public final ByteFlagBase name;
    public final ByteFlagBase value;

    public NamedJsonValue(ByteFlagBase name, ByteFlagBase value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final JSONObject toJson() {
        SettingsHolder settingsHolder = (SettingsHolder) AppConfig.config.settings.getValue();
        ParseContext serviceHub = DefaultParseContext.INSTANCE;
        settingsHolder.getClass();
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(serviceHub, json, "name", this.name);
        ByteFlagBase current = this.value;
        if (current instanceof ConstantValue) {
            JsonTypeHolder typeHolder = (JsonTypeHolder) ((ConstantValue) current).value;
            if (typeHolder != null) {
                try {
                    json.put("type", typeHolder.type);
                    return json;
                } catch (JSONException e) {
                    serviceHub.getLogger().logError(e);
                    return json;
                }
            }
        } else if (current instanceof ReferenceValue) {
            JsonWriter2.putJson(serviceHub, json, "$type", ((ReferenceValue) current).reference);
        }
        return json;
    }
}
