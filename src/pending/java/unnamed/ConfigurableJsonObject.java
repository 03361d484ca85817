/*
 * Gives subclasses a toJson that, on each call, fetches the GradientParser from AppConfig.b.r8 and
 * passes it AppConfig.a and this object.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ConfigurableJsonObject implements JsonConvertible, Labeled2 {
    @Override
    public final JSONObject toJson() {
        return ((GradientParser) AppConfig.b.r8.getValue()).toJson(AppConfig.a, this);
    }
}
