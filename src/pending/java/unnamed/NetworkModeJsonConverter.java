/*
 * Converts network-mode models to and from JSONObject. There are two variants: InfinityModel,
 * written as only a type field "infinity", and FixedModel, whose JSON FixedValueTemplate reads and
 * writes. Both templates are fetched from the ServiceRegistry. parse first looks up the JSON type
 * name among the context's templates; a stored JsonBaseModel found there overrides the type string
 * and supplies the previous value passed to the fixed parser.
 */
package unnamed;

import org.json.JSONObject;

public final class NetworkModeJsonConverter implements JsonParser, JsonDeserializer {
    public final ServiceRegistry store;

    public NetworkModeJsonConverter(ServiceRegistry dependency) {
        this.store = dependency;
    }

    public final JSONObject serializeState(ParseContext context, JsonBaseModel state) {
        if (state instanceof InfinityModel) {
            ((InfinityTemplate) store.infinityConfig.getValue()).getClass();
            JSONObject json = new JSONObject();
            JsonWriter2.putField(context, json, "type", "infinity");
            return json;
        }
        if (state instanceof FixedModel) {
            FixedValueTemplate template = (FixedValueTemplate) store.fixedConfig.getValue();
            FixedValueData fixed = ((FixedModel) state).a;
            template.getClass();
            return FixedValueTemplate.writeFixedValue(context, fixed);
        }
        // Any other model type is sent to ErrorReporter.report and yields null.
        ErrorReporter.report();
        return null;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        String typeStr = JsonWriter2.readTypeName(json);
        // A template registered under the JSON type name wins over the name itself. For example,
        // type "myMode" whose template is a FixedModel is parsed as "fixed", starting from that
        // model's data.
        Labeled existingState = context.getTemplates().get(typeStr);
        JsonBaseModel baseModel = existingState instanceof JsonBaseModel ? (JsonBaseModel) existingState : null;
        if (baseModel != null) {
            if (baseModel instanceof InfinityModel) {
                typeStr = "infinity";
            } else {
                // A template that is some other JsonBaseModel is reported and yields null,
                // whatever the JSON says.
                if (!(baseModel instanceof FixedModel)) {
                    ErrorReporter.report();
                    return null;
                }
                typeStr = "fixed";
            }
        }
        // For infinity, nothing in the JSON beyond the type name is read.
        if (typeStr.equals("infinity")) {
            InfinityTemplate template = (InfinityTemplate) store.infinityConfig.getValue();
            Object previous = null;
            if (baseModel != null) {
                if (baseModel instanceof InfinityModel) {
                    previous = ((InfinityModel) baseModel).a;
                } else {
                    if (!(baseModel instanceof FixedModel)) {
                        ErrorReporter.report();
                        return null;
                    }
                    previous = ((FixedModel) baseModel).a;
                }
            }
            InfinityValueData current = (InfinityValueData) previous;
            template.getClass();
            return new InfinityModel(new InfinityValueData());
        }
        // A type name that is neither "infinity" nor "fixed" and has no matching template throws
        // ParseException2 naming the type field and its value.
        if (!typeStr.equals("fixed")) {
            throw ParseException2.invalidValue(json, "type", typeStr);
        }
        FixedValueTemplate template2 = (FixedValueTemplate) store.fixedConfig.getValue();
        Object previous2 = null;
        if (baseModel != null) {
            if (baseModel instanceof InfinityModel) {
                previous2 = ((InfinityModel) baseModel).a;
            } else {
                if (!(baseModel instanceof FixedModel)) {
                    ErrorReporter.report();
                    return null;
                }
                previous2 = ((FixedModel) baseModel).a;
            }
        }
        FixedValueData current2 = (FixedValueData) previous2;
        template2.getClass();
        // parseFixedValue receives the previous FixedModel data when a template matched, or null
        // otherwise, together with the JSON.
        return new FixedModel(FixedValueTemplate.parseFixedValue(context, current2, json));
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        // Casts to JsonBaseModel, so any other object throws ClassCastException here.
        return serializeState(context, (JsonBaseModel) obj);
    }
}
