/*
 * Pairs two ByteFlagBase values as a template that can be written out as JSON.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.divjson.TemplateSerializer;

public final class JsonBinding implements JsonConvertible, JsonTemplate {

    public final ByteFlagBase schema;
    public final ByteFlagBase context;

    public JsonBinding(ByteFlagBase schema, ByteFlagBase context) {
        this.schema = schema;
        this.context = context;
    }

    @Override
    public final JSONObject toJson() {
        // The JSON comes from the static TemplateSerializer.serialize, given the default parse
        // context and this binding.
        TemplateSerializer value = (TemplateSerializer) AppConfig.components.serializer.getValue();
        ParseContext services = DefaultParseContext.INSTANCE;
        return TemplateSerializer.serialize(services, this);
    }

}
