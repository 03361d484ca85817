/*
 * Record of three values that converts to JSON by handing itself to the app-wide serializer;
 * cachedId is not set here.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonRecord2 implements JsonConvertible {
    public Integer cachedId;
    public final Expression primary;
    public final SecondaryValue secondary;
    public final Expression tertiary;

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from AppConfig.components on each call and always uses
        // DefaultParseContext.INSTANCE.
        return ((JsonSerializer) AppConfig.components.jsonSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }

    public JsonRecord2(Expression primary, SecondaryValue secondary, Expression tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
