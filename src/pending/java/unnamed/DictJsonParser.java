/*
 * Converts between JSON objects and DictValueTemplate. deserialize reads the "value" field as a
 * dict, honoring the environment's override flag. toJson writes "type": "dict" plus the template's
 * value, and serialize delegates to it.
 */
package unnamed;

import org.json.JSONObject;

public final class DictJsonParser implements TemplateDeserializer, TemplateSerializer {

    @Override
    public final JsonTemplate deserialize(final ParseContext parsingEnvironment, final JSONObject jsonValue) {
        final boolean allowOverride = parsingEnvironment.allowsOverride();
        final ParseScope context = ParseScope.asOrWrap(parsingEnvironment);
        return new DictValueTemplate(JsonFieldHelper.readField(context, jsonValue, "value", TypeHelpers.DICT, allowOverride, null));
    }

    @Override
    public final JSONObject serialize(final ParseContext parsingEnvironment, final Object o) {
        // The object must be a DictValueTemplate, or the cast throws ClassCastException.
        return toJson(parsingEnvironment, (DictValueTemplate) o);
    }

    public static JSONObject toJson(final ParseContext parsingEnvironment, final DictValueTemplate template) {
        final JSONObject json = ToStringUtils.jsonOf(parsingEnvironment, "type", "dict");
        JsonFieldHelper.writeField(parsingEnvironment, json, "value", template.value);
        return json;
    }

}
