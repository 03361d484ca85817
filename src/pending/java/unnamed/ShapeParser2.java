/*
 * Reads and writes items of two JSON kinds, set and change_bounds, and hands the body to parsers
 * taken from the ServiceRegistry. parse looks up a template by the object's type. When the
 * template is a known item, the template's class replaces the type, and its value becomes the
 * starting value for the body parser. writeItem chooses its writer by the item's class in the same
 * way.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeParser2 implements JsonSerializer, pn3 {
    public final ServiceRegistry host;

    public ShapeParser2(ServiceRegistry serviceRegistry) {
        this.host = serviceRegistry;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        String strT = JsonUtils.readType(jSONObject);
        // A template that is not a SerializableItem counts as no template, and the JSON type is
        // used as it stands.
        Labeled2 labeled2 = parseContext.getTemplates().get(strT);
        Object result = null;
        SerializableItem serializableItem = labeled2 instanceof SerializableItem ? (SerializableItem) labeled2 : null;
        if (serializableItem != null) {
            // Example: an object whose type names a BoundsChangeItem template is parsed as
            // change_bounds, with that template's value as the previous entity. Without a
            // template, type set goes to the set parser with null as its previous value.
            if (serializableItem instanceof StateWrapper3) {
                strT = "set";
            } else {
                // A template of any other SerializableItem class is reported as unreachable, and
                // parse returns null.
                if (!(serializableItem instanceof BoundsChangeItem)) {
                    ErrorReporter.unreachable();
                    return result;
                }
                strT = "change_bounds";
            }
        }
        ServiceRegistry registry = this.host;
        if (strT.equals("set")) {
            SetItemParser setItemParser = (SetItemParser) registry.setItemParser.getValue();
            if (serializableItem != null) {
                if (serializableItem instanceof StateWrapper3) {
                    result = ((StateWrapper3) serializableItem).value;
                } else {
                    if (!(serializableItem instanceof BoundsChangeItem)) {
                        ErrorReporter.unreachable();
                        return result;
                    }
                    result = ((BoundsChangeItem) serializableItem).value;
                }
            }
            SetData setData = setItemParser.parse(parseContext, (SetData) result, jSONObject);
            return new StateWrapper3(setData);
        }
        // Any other type, reached without a template, throws a ParseException2 that names the type
        // field and its value.
        if (!strT.equals("change_bounds")) {
            throw ParseException2.invalidValue(jSONObject, "type", strT);
        }
        BoundsChangeParser boundsChangeParser = (BoundsChangeParser) registry.boundsChangeParser.getValue();
        if (serializableItem != null) {
            if (serializableItem instanceof StateWrapper3) {
                result = ((StateWrapper3) serializableItem).value;
            } else {
                if (!(serializableItem instanceof BoundsChangeItem)) {
                    ErrorReporter.unreachable();
                    return result;
                }
                result = ((BoundsChangeItem) serializableItem).value;
            }
        }
        JsonEntity previous = (JsonEntity) result;
        // getClass acts as a null check on the lazily obtained parser before the static parse
        // call.
        boundsChangeParser.getClass();
        JsonEntity jsonEntity = BoundsChangeParser.parse(parseContext, previous, jSONObject);
        return new BoundsChangeItem(jsonEntity);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return writeItem(parseContext, (SerializableItem) obj);
    }

    public final JSONObject writeItem(ParseContext parseContext, SerializableItem serializableItem) {
        ServiceRegistry registry = this.host;
        if (serializableItem instanceof StateWrapper3) {
            return ((SetItemParser) registry.setItemParser.getValue()).write(parseContext, ((StateWrapper3) serializableItem).value);
        }
        if (serializableItem instanceof BoundsChangeItem) {
            BoundsChangeParser boundsChangeParser = (BoundsChangeParser) registry.boundsChangeParser.getValue();
            JsonEntity value = ((BoundsChangeItem) serializableItem).value;
            boundsChangeParser.getClass();
            return BoundsChangeParser.write(parseContext, value);
        }
        // Items of any other class are reported as unreachable, and null is returned.
        ErrorReporter.unreachable();
        return null;
    }
}
