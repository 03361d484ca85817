/*
 * Converts a Telemetry to and from JSON under the keys lifetime, name, scope and value, and reads
 * and writes the nested value with the inner registry's typedValueCodec. parse starts from no
 * previous entity. serialize also writes a fixed "type" of set_stored_value, which parsing does
 * not read.
 */
package unnamed;

import org.json.JSONObject;

public final class StoredValueCodec implements JsonParser, ValueSerializer {

    public final ServiceRegistry innerCodec;

    public StoredValueCodec(ServiceRegistry innerCodec) {
        this.innerCodec = innerCodec;
    }

    /**
     * When prev is not null, its fields are passed as fallbacks for each key, together with
     * context.allowsOverride(). A null prev supplies none.
     */
    public Telemetry parseEntity(ParseContext context, Telemetry prev, JSONObject json) {
        boolean withDefaults = context.allowsOverride();
        ParseState helper = ParseStates.of(context);
        // The fallback is passed only for lifetime and scope, the two fields read through a
        // converter: TO_LONG for the integer lifetime, and FROM_STRING for scope checked against
        // SupportedLanguages.LANGUAGES.
        ParseFallback fallback = ComposeUiUtils.defaultShapes;

        return new Telemetry(
                JsonFieldUtil.readField(helper, json, "lifetime", TypeHelpers.INTEGER, withDefaults, prev != null ? prev.lifetime : null, ValueConverter.TO_LONG, fallback),
                JsonFieldUtil.readField(helper, json, "name", TypeHelpers.STRING, withDefaults, prev != null ? prev.name : null),
                JsonFieldUtil.readField(helper, json, "scope", SupportedLanguages.LANGUAGES, withDefaults, prev != null ? prev.scope : null, ScopeAdapters.FROM_STRING, fallback),
                JsonFields.readObjectField(helper, json, "value", withDefaults, prev != null ? prev.value : null, innerCodec.typedValueCodec)
        );
    }

    public JSONObject serializeEntity(ParseContext context, Telemetry result) {
        final JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(context, json, "lifetime", result.lifetime);
        JsonFieldUtil.writeField(context, json, "name", result.name);
        // Scope is written through ScopeAdapters.TO_STRING, while parsing reads it with
        // FROM_STRING.
        JsonFieldUtil.writeField(context, json, "scope", result.scope, ScopeAdapters.TO_STRING);
        JsonWriters.writeValue(context, json, "type", "set_stored_value");
        JsonFields.writeObjectField(context, json, "value", result.value, innerCodec.typedValueCodec);
        return json;
    }

    @Override
    public Labeled2 parse(ParseContext context, JSONObject json) {
        return parseEntity(context, null, json);
    }

    @Override
    public JSONObject serialize(ParseContext context, Object value) {
        // The cast throws ClassCastException for anything that is not a Telemetry.
        return serializeEntity(context, (Telemetry) value);
    }
}
