/*
 * Base for models whose toJson takes the shared model writer from the registry and serializes this
 * model with the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public abstract class BaseJsonModel implements JsonConvertible {

    public Integer priority;


    @Override
    public final JSONObject toJson() {

        ModelJsonWriter jsonWriter = (ModelJsonWriter) AppConfig.registry.modelWriter.getValue();
        ParseContext parseContext = DefaultParseContext.INSTANCE;
        return jsonWriter.serialize(parseContext, this);
    }


}
