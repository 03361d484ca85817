/*
 * Parses and serializes gradient JSON by dispatching on a type string to one of two parsers taken
 * lazily from the ServiceRegistry. The linear parser handles "gradient" and the radial parser
 * handles "radial_gradient". A template registered under the JSON's type overrides that type and
 * supplies a base config to the chosen parser. Results come back wrapped as LinearGradientConfig
 * or ConfigWrapper, and toJson unwraps exactly those two classes to serialize.
 */
package unnamed;

import org.json.JSONObject;

public final class GradientParser implements JsonParser, JsonDeserializer {
    public final ServiceRegistry globals;

    public GradientParser(ServiceRegistry serviceRegistry) {
        this.globals = serviceRegistry;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        String type = JsonUtils.readType(json);
        // Templates are looked up by the raw type string. Only a ConfigurableJsonObject template
        // counts; any other value behaves as if no template exists.
        Labeled labeled = context.getTemplates().get(type);
        ConfigurableJsonObject config = labeled instanceof ConfigurableJsonObject ? (ConfigurableJsonObject) labeled : null;
        // A matching template sets the type from its own class. For example, a
        // LinearGradientConfig template makes the type "gradient" whatever custom name the JSON
        // used.
        if (config != null) {
            if (config instanceof LinearGradientConfig) {
                type = "gradient";
            } else {
                if (!(config instanceof ConfigWrapper)) {
                    ErrorReporter.unreachable();
                    return null;
                }
                type = "radial_gradient";
            }
        }
        if (type.equals("gradient")) {
            GradientParser2 gradientParser2 = (GradientParser2) this.globals.gradientParser.getValue();
            // The spec stays null when no template matched, so the gradient parser works from the
            // JSON alone.
            Object spec = null;
            if (config != null) {
                if (config instanceof LinearGradientConfig) {
                    spec = ((LinearGradientConfig) config).config;
                } else {
                    if (!(config instanceof ConfigWrapper)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    spec = ((ConfigWrapper) config).config;
                }
            }
            return new LinearGradientConfig(gradientParser2.parseGradient(context, (GradientSpec) spec, json));
        }
        if (type.equals("radial_gradient")) {
            RadialParser radialParser = (RadialParser) this.globals.radialParser.getValue();
            // As in the linear branch, a null request means the radial parser reads only the JSON.
            Object request = null;
            if (config != null) {
                if (config instanceof LinearGradientConfig) {
                    request = ((LinearGradientConfig) config).config;
                } else {
                    if (!(config instanceof ConfigWrapper)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    request = ((ConfigWrapper) config).config;
                }
            }
            return new ConfigWrapper(radialParser.parse(context, (JsonSerializableRequest) request, json));
        }
        // Any other type that no template resolved raises a parse error naming the "type" field
        // and its value.
        throw ParseException2.create(json, "type", type);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        // The value must be a ConfigurableJsonObject, or the cast throws.
        return toJson(context, (ConfigurableJsonObject) value);
    }

    public final JSONObject toJson(ParseContext context, ConfigurableJsonObject configurableJsonObject) {
        // Each wrapper class is serialized by the same parser that produced it, so a parse
        // followed by serialize goes through a matching pair.
        if (configurableJsonObject instanceof LinearGradientConfig) {
            return ((GradientParser2) this.globals.gradientParser.getValue()).serializeGradient(context, ((LinearGradientConfig) configurableJsonObject).config);
        }
        if (configurableJsonObject instanceof ConfigWrapper) {
            return ((RadialParser) this.globals.radialParser.getValue()).serialize(context, ((ConfigWrapper) configurableJsonObject).config);
        }
        ErrorReporter.unreachable();
        return null;
    }
}
