/*
 * Serializes a solid fill background as a JSON object whose type field is "solid".
 */
package unnamed;

import org.json.JSONObject;

public final class SolidFillBackground implements JsonSerializable, BackgroundValue {
    @Override
    public final JSONObject toJson() {
        ObjectFactory objectFactory = (ObjectFactory) AppConfig.component.solidFillFactory.getValue();
        ParseContext hub = DefaultParseContext.INSTANCE;
        // getClass throws NullPointerException if the factory is null, before any JSON is built.
        objectFactory.getClass();
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(hub, json, "type", "solid");
        return json;
    }
}
