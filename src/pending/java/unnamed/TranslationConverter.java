/*
 * Parses and serializes translation values by dispatching on the JSON type string when reading and
 * on the Java subtype when writing. Fixed and percentage translations go through their dedicated
 * parsers, obtained from the shared ServiceRegistry. Any other type string is looked up among the
 * context's templates and resolved through TemplateTranslationResolver. Serialization covers only
 * the fixed and percentage kinds.
 */
package unnamed;

import org.json.JSONObject;

public final class TranslationConverter implements JsonParser, JsonDeserializer {
    public final ServiceRegistry holder;

    public TranslationConverter(ServiceRegistry holder) {
        this.holder = holder;
    }

    public final Object parse(ParseContext context, JSONObject json) {
        Translation translation;
        String type = JsonFieldUtil.readType(json);
        boolean isFixed = type.equals("translation-fixed");
        ServiceRegistry serviceRegistry = this.holder;
        if (isFixed) {
            ((FixedTranslationParser) serviceRegistry.fixedTranslationParser.getValue()).getClass();
            translation = new TranslationFixed(FixedTranslationParser.parseFixed(context, json));
        } else if (type.equals("translation-percentage")) {
            ((PercentageTranslationParser) serviceRegistry.percentageTranslationParser.getValue()).getClass();
            translation = new TranslationPercentage(PercentageTranslationParser.parsePercentage(context, json));
        } else {
            // An unrecognised type string is tried as a template name, and only a
            // JsonSerializableBase template is accepted.
            Labeled2 label = context.getTemplates().find(type, json);
            JsonSerializableBase template = null;
            if (label instanceof JsonSerializableBase) {
                template = (JsonSerializableBase) label;
            }
            if (template == null) {
                // An unknown type, or a template of another kind, throws with the type field and
                // its value.
                throw ParseException2.invalidValue(json, "type", type);
            }
            translation = ((TemplateTranslationResolver) serviceRegistry.templateTranslationResolver.getValue()).resolve(context, template, json);
        }
        return translation;
    }

    public final JSONObject serialize(ParseContext context, Object value) {
        return serializeTranslation(context, (Translation) value);
    }

    public final JSONObject serializeTranslation(ParseContext context, Translation value) {
        // The wrapper's inner value is unwrapped and written by the matching static serializer.
        boolean isFixed = value instanceof TranslationFixed;
        ServiceRegistry serviceRegistry = this.holder;
        if (isFixed) {
            FixedTranslationParser fixedTranslationParser = (FixedTranslationParser) serviceRegistry.fixedTranslationParser.getValue();
            FixedTranslation fixedTranslation = ((TranslationFixed) value).value;
            fixedTranslationParser.getClass();
            return FixedTranslationParser.serializeFixed(context, fixedTranslation);
        }
        if (value instanceof TranslationPercentage) {
            PercentageTranslationParser percentageTranslationParser = (PercentageTranslationParser) serviceRegistry.percentageTranslationParser.getValue();
            PercentageTranslation percentageTranslation = ((TranslationPercentage) value).value;
            percentageTranslationParser.getClass();
            return PercentageTranslationParser.serializePercentage(context, percentageTranslation);
        }
        // Any other Translation subtype reaches ErrorReporter.unreachable, and null is returned if
        // that call returns.
        ErrorReporter.unreachable();
        return null;
    }
}
