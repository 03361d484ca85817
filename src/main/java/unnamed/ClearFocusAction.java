/*
 * Serializes a clear-focus action as a JSON object holding only type "clear_focus"; the priority
 * field is never written.
 */
package unnamed;

import org.json.JSONObject;

public final class ClearFocusAction implements JsonConvertible {
    public Integer priority;

    @Override
    public final JSONObject toJson() {
        AppConfig.serializers.clearFocus.getValue();
        ParseContext environment = DefaultParseContext.INSTANCE;
        JSONObject object = new JSONObject();
        JsonFieldUtil.writeField(environment, object, "type", "clear_focus");
        return object;
    }
}
