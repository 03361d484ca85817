/*
 * Converts translation offsets, an x and a y expression, to and from JSON using the registry's
 * value converter.
 */
package unnamed;

import org.json.JSONObject;

public final class TranslationTemplate implements TemplateParser, TemplateWriter {
    public final ServiceRegistry registry;

    public TranslationTemplate(ServiceRegistry serviceRegistry) {
        this.registry = serviceRegistry;
    }

    @Override
    public final RegistryEntry parseEntry(ParseContext parseContext, JSONObject jSONObject) {
        // Parsing from scratch passes no existing offsets, so readField gets null as each field's
        // prior value.
        return deserialize(parseContext, null, jSONObject);
    }

    @Override
    public final JSONObject toJson(ParseContext parseContext, Object obj) {
        // obj must be a TranslationOffsets; any other type fails the cast.
        return serialize(parseContext, (TranslationOffsets) obj);
    }

    /**
     * Existing offsets, when given, supply x and y to readField along with the context's override
     * flag.
     */
    public final TranslationOffsets deserialize(ParseContext parseContext, TranslationOffsets offsets, JSONObject jSONObject) {
        boolean allowsOverride = parseContext.allowsOverride();
        ParseScope environment = ParseScope.asOrWrap(parseContext);
        return new TranslationOffsets(JsonFieldUtil.readField(environment, jSONObject, "x", allowsOverride, offsets != null ? offsets.x : null, this.registry.valueConverter), JsonFieldUtil.readField(environment, jSONObject, "y", allowsOverride, offsets != null ? offsets.y : null, this.registry.valueConverter));
    }

    public final JSONObject serialize(ParseContext parseContext, TranslationOffsets offsets) {
        // Output always starts with a type field set to translation, followed by x and y.
        JSONObject jSONObject = ToStringUtils.jsonOf(parseContext, "type", "translation");
        Expression x = offsets.x;
        ValueConverter valueConverter = this.registry.valueConverter;
        JsonFieldUtil.writeField(parseContext, jSONObject, "x", x, valueConverter);
        JsonFieldUtil.writeField(parseContext, jSONObject, "y", offsets.y, valueConverter);
        return jSONObject;
    }
}
