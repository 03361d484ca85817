/*
 * Converts duration values to and from JSON, using parsers and factories fetched from a
 * ServiceRegistry. Parsing dispatches on the object's type field: infinity and fixed are built
 * directly. Any other name is looked up as a template in the parse context and handed to the typed
 * duration factory. Encoding handles only infinite and fixed durations.
 */
package unnamed;

import org.json.JSONObject;

public final class DurationJsonAdapter implements JsonParser, JsonDeserializer {
    public final ServiceRegistry holder;

    public DurationJsonAdapter(ServiceRegistry serviceRegistry) {
        this.holder = serviceRegistry;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        ProfileJsonItem parseFixed;
        KeyedValue create;
        String readType = JsonUtils.readType(jSONObject);
        boolean equals = readType.equals("infinity");
        ServiceRegistry serviceRegistry = this.holder;
        // The infinite factory is fetched and null-checked by getClass(), but the marker and
        // duration are built here rather than by it.
        if (equals) {
            ((InfiniteDurationFactory) serviceRegistry.infiniteFactory.getValue()).getClass();
            InfiniteMarker infiniteMarker = new InfiniteMarker();
            create = new InfiniteDuration(infiniteMarker);
        } else if (readType.equals("fixed")) {
            ((FixedValueJsonParser) serviceRegistry.fixedParser.getValue()).getClass();
            // parseFixed is static, so the fetched parser serves only as a null check.
            parseFixed = FixedValueJsonParser.parseFixed(parseContext, jSONObject);
            create = new FixedDuration(parseFixed);
        } else {
            // Unknown type names resolve through the context's templates. For example, type
            // "custom" with no JsonBaseModel template fails with an invalid-value error on the
            // type field.
            JsonTemplate resolve = parseContext.getTemplates().find(readType, jSONObject);
            JsonBaseModel model = resolve instanceof JsonBaseModel ? (JsonBaseModel) resolve : null;
            if (model == null) {
                throw JsonErrors.invalidValue(jSONObject, "type", readType);
            }
            create = ((TypedDurationFactory) serviceRegistry.durationFactory.getValue()).create(parseContext, model, jSONObject);
        }
        return create;
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return encodeValue(parseContext, (KeyedValue) obj);
    }

    public final JSONObject encodeValue(ParseContext parseContext, KeyedValue keyedValue) {
        // Encoding mirrors parsing only for InfiniteDuration and FixedDuration; any other
        // KeyedValue is reported and null is returned.
        boolean z = keyedValue instanceof InfiniteDuration;
        ServiceRegistry serviceRegistry = this.holder;
        if (z) {
            ((InfiniteDurationFactory) serviceRegistry.infiniteFactory.getValue()).getClass();
            JSONObject jSONObject = new JSONObject();
            // An infinite duration is written as only {"type": "infinity"}, which is what parse
            // expects.
            JsonUtils.putField(parseContext, jSONObject, "type", "infinity");
            return jSONObject;
        } else if (keyedValue instanceof FixedDuration) {
            FixedValueJsonParser fixedValueJsonParser = (FixedValueJsonParser) serviceRegistry.fixedParser.getValue();
            ProfileJsonItem profileJsonItem = ((FixedDuration) keyedValue).item;
            fixedValueJsonParser.getClass();
            return FixedValueJsonParser.serializeFixed(parseContext, profileJsonItem);
        } else {
            ErrorReporter.report();
            return null;
        }
    }
}
