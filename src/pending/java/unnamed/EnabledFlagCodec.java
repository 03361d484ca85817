/*
 * Converts an EnabledFlagTemplate to and from JSON through one optional "is_enabled" boolean
 * field. Both directions use the same key, so serialize output can be read back by deserialize.
 */
package unnamed;

import org.json.JSONObject;

public final class EnabledFlagCodec implements TemplateParser, TemplateWriter {
    @Override
    public final EntityTemplate deserialize(ParseContext context, JSONObject json) {
        // The context's allowsOverride answer is passed to readOptionalField as its validation
        // flag.
        boolean validate = context.allowsOverride();
        ParsingContext contextSelf = Context2Kt.toParsingContext(context);
        return new EnabledFlagTemplate(EmptyProvider2.readOptionalField(contextSelf, json, "is_enabled", TypeHelpers.BOOLEAN, validate, null, ValueConstructor9.TO_BOOLEAN, ComposeUiUtils.defaultShapes));
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        // Any other object type throws ClassCastException.
        EnabledFlagTemplate template = (EnabledFlagTemplate) obj;
        JSONObject jsonValue = new JSONObject();
        JsonFieldUtil.writeField(context, jsonValue, "is_enabled", template.isEnabled);
        return jsonValue;
    }
}
