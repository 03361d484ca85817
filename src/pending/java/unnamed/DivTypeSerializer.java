/*
 * Reads and writes a value with two variants, "solid" and "cloud", to and from JSON. parse takes
 * the type name from the JSON. When the parse context holds a template under that name that is
 * itself a variant, the template's kind decides the branch, and its inner value goes to the
 * matching serializer as the previous value. The result is wrapped as SourceWrapper2 for solid or
 * OwnedConfig for cloud. serialize goes the other way, choosing the serializer from the wrapper
 * class, and both serializers come lazily from the shared registry.
 */
package unnamed;

import org.json.JSONObject;

public final class DivTypeSerializer implements JsonParser, JsonDeserializer {
    public final ServiceRegistry component;

    public DivTypeSerializer(ServiceRegistry serviceRegistry) {
        this.component = serviceRegistry;
    }

    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        String type = JsonFieldUtil.readType(jSONObject);
        // The "type" value doubles as a template name. A missing template, or one that is not a
        // variant, leaves variant null, and the JSON type is kept.
        Labeled2 template = parseContext.getTemplates().get(type);
        Object result = null;
        SourceVariant variant;
        if (template instanceof SourceVariant) {
            variant = (SourceVariant) template;
        } else {
            variant = null;
        }
        // A variant template overrides the name: SourceWrapper2 forces "solid" and OwnedConfig
        // forces "cloud". So {"type":"my_card"} with an OwnedConfig template named "my_card" is
        // parsed as cloud.
        if (variant != null) {
            if (variant instanceof SourceWrapper2) {
                type = "solid";
            } else {
                if (!(variant instanceof OwnedConfig)) {
                    ErrorReporter.unreachable();
                    return result;
                }
                type = "cloud";
            }
        }
        boolean isSolid = type.equals("solid");
        ServiceRegistry component = this.component;
        if (isSolid) {
            SolidValueSerializer serializer = (SolidValueSerializer) component.solidSerializer.getValue();
            // In this branch a non-null variant came through the override above, so it is a
            // SourceWrapper2, and its source becomes the previous value. Without a template the
            // previous value is null.
            if (variant != null) {
                if (variant instanceof SourceWrapper2) {
                    result = ((SourceWrapper2) variant).source;
                } else {
                    if (!(variant instanceof OwnedConfig)) {
                        ErrorReporter.unreachable();
                        return result;
                    }
                    result = ((OwnedConfig) variant).owner;
                }
            }
            ca5 previous = (ca5) result;
            serializer.getClass();
            ca5 parsed = SolidValueSerializer.deserialize(parseContext, previous, jSONObject);
            return new SourceWrapper2(parsed);
        } else {
            // Any name other than "solid" or "cloud", after the override, throws an invalid-value
            // error for the "type" field.
            if (!type.equals("cloud")) {
                throw ParseException2.invalidValue(jSONObject, "type", type);
            }
            CloudValueSerializer serializer = (CloudValueSerializer) component.cloudSerializer.getValue();
            // In the same way, a non-null variant here is an OwnedConfig, and its owner becomes
            // the previous value.
            if (variant != null) {
                if (variant instanceof SourceWrapper2) {
                    result = ((SourceWrapper2) variant).source;
                } else {
                    if (!(variant instanceof OwnedConfig)) {
                        ErrorReporter.unreachable();
                        return result;
                    }
                    result = ((OwnedConfig) variant).owner;
                }
            }
            CloudValue parsed = serializer.deserialize(parseContext, (CloudValue) result, jSONObject);
            return new OwnedConfig(parsed);
        }
    }

    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return serializeValue(parseContext, (SourceVariant) obj);
    }

    /**
     * Only the two wrapper classes are handled. Anything else goes to ErrorReporter.unreachable
     * and, if that call returns, null is returned.
     */
    public final JSONObject serializeValue(ParseContext parseContext, SourceVariant variant) {
        if (variant instanceof SourceWrapper2) {
            SolidValueSerializer serializer = (SolidValueSerializer) this.component.solidSerializer.getValue();
            ca5 source = ((SourceWrapper2) variant).source;
            serializer.getClass();
            return SolidValueSerializer.serialize(parseContext, source);
        }
        if (variant instanceof OwnedConfig) {
            return ((CloudValueSerializer) this.component.cloudSerializer.getValue()).serialize(parseContext, ((OwnedConfig) variant).owner);
        }
        ErrorReporter.unreachable();
        return null;
    }
}
