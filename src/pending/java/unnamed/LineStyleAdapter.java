/*
 * Converts line styles between JSON and two style types, solid and dashed, chosen by the object's
 * type string. When parsing, a template registered under that string in the parse context takes
 * precedence and decides the kind; otherwise the string must be exactly "solid" or "dashed".
 * Serialisation writes only the type field, so a round trip preserves the kind and nothing else.
 */
package unnamed;

import org.json.JSONObject;

public final class LineStyleAdapter implements JsonParser, JsonDeserializer {
    public final ServiceRegistry registry;

    public LineStyleAdapter(ServiceRegistry holder) {
        this.registry = holder;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        Object obj = null;
        String type = JsonFieldUtil.readType(json);
        // A template found under the type name overrides the name itself; example: type "brand"
        // registered as a SolidStyle template parses as solid.
        Labeled2 labeled2 = context.getTemplates().get(type);
        BaseJobHolder baseJobHolder = labeled2 instanceof BaseJobHolder ? (BaseJobHolder) labeled2 : null;
        if (baseJobHolder != null) {
            if (baseJobHolder instanceof SolidStyle) {
                type = "solid";
            } else if (baseJobHolder instanceof JobHolder) {
                type = "dashed";
            } else {
                // A template of any other BaseJobHolder subclass is reported and yields null
                // instead of a style.
                ErrorReporter.report();
                return null;
            }
        }
        boolean isSolid = type.equals("solid");
        ServiceRegistry serviceRegistry = this.registry;
        if (isSolid) {
            // The factory comes from the registry, and getClass below serves only as a null check.
            SolidFactory solidFactory = (SolidFactory) serviceRegistry.solidStyleFactory.getValue();
            if (baseJobHolder != null) {
                if (baseJobHolder instanceof SolidStyle) {
                    obj = ((SolidStyle) baseJobHolder).fill;
                } else if (baseJobHolder instanceof JobHolder) {
                    obj = ((JobHolder) baseJobHolder).delegate;
                } else {
                    ErrorReporter.report();
                    return null;
                }
            }
            SolidFillBackground template = (SolidFillBackground) obj;
            solidFactory.getClass();
            return new SolidStyle(new SolidFillBackground());
        }
        if (!type.equals("dashed")) {
            // Any other type, such as "dotted" with no template, throws ParseException2 naming the
            // type field.
            throw ParseException2.invalidValue(json, "type", type);
        }
        DashedStyleJsonConverter dashedStyleJsonConverter = (DashedStyleJsonConverter) serviceRegistry.dashedStyleConverter.getValue();
        if (baseJobHolder != null) {
            if (baseJobHolder instanceof SolidStyle) {
                obj = ((SolidStyle) baseJobHolder).fill;
            } else if (baseJobHolder instanceof JobHolder) {
                obj = ((JobHolder) baseJobHolder).delegate;
            } else {
                ErrorReporter.report();
                return null;
            }
        }
        JobSource template = (JobSource) obj;
        dashedStyleJsonConverter.getClass();
        return new JobHolder(new JobSource());
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        // The cast comes first, so a value that is not a BaseJobHolder throws ClassCastException.
        return toJson(context, (BaseJobHolder) obj);
    }

    public final JSONObject toJson(ParseContext configuration, BaseJobHolder value) {
        boolean z = value instanceof SolidStyle;
        ServiceRegistry serviceRegistry = this.registry;
        if (z) {
            ((SolidFactory) serviceRegistry.solidStyleFactory.getValue()).getClass();
            JSONObject json = new JSONObject();
            JsonFieldUtil.writeField(configuration, json, "type", "solid");
            return json;
        }
        if (value instanceof JobHolder) {
            ((DashedStyleJsonConverter) serviceRegistry.dashedStyleConverter.getValue()).getClass();
            JSONObject json = new JSONObject();
            JsonFieldUtil.writeField(configuration, json, "type", "dashed");
            return json;
        }
        // Subclasses other than the two known ones are reported and produce null instead of JSON.
        ErrorReporter.report();
        return null;
    }
}
