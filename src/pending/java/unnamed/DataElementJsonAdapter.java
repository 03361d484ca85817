/*
 * Converts DataElement to and from JSON under the keys data, data_element_name and prototypes,
 * with prototypes handled by the registry's prototypeFactory in both directions.
 */
package unnamed;

import org.json.JSONObject;

public final class DataElementJsonAdapter implements JsonParser, JsonDeserializer {
    public final ServiceRegistry registry;

    public DataElementJsonAdapter(ServiceRegistry registry) {
        this.registry = registry;
    }

    public final Object parse(ParseContext context, JSONObject json) {
        Object value = JsonFieldUtil.readField(context, json, "data", Defaults10.defaultParser);
        // A missing key and an explicit JSON null both fall back to the name it, and a non-string
        // value fails the String cast. Example: a data_element_name of null parses with the name
        // it, which serializing then writes out explicitly.
        Object optDef = json.opt("data_element_name");
        if (optDef == JSONObject.NULL) {
            optDef = null;
        }
        String elemName = (String) optDef;
        if (elemName == null) {
            elemName = "it";
        }
        return new DataElement(value, elemName, JsonUtils.parseList(context, json, "prototypes", this.registry.prototypeFactory, MediaComposeUtils.defaultSpacing));
    }

    public final JSONObject serialize(ParseContext context, Object model) {
        return toJsonObject(context, (DataElement) model);
    }

    public final JSONObject toJsonObject(ParseContext context, DataElement model) {
        JSONObject jsonObject = new JSONObject();
        JsonFieldUtil.writeField(context, jsonObject, "data", model.data);
        JsonUtils.putString(context, jsonObject, "data_element_name", model.elemName);
        JsonUtils.putList(context, jsonObject, "prototypes", model.prototypes, this.registry.prototypeFactory);
        return jsonObject;
    }
}
