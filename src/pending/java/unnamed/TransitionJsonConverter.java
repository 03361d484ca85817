/*
 * Converts transition actions between JSON and ActionValue objects. parse reads the type field:
 * "set" and "change_bounds" go to their own parsers held by the ServiceRegistry. Any other type
 * must resolve through the context's templates to a TransitionType, or parsing fails. toJson
 * writes back only the set and change-bounds kinds.
 */
package unnamed;

import org.json.JSONObject;

public final class TransitionJsonConverter implements JsonParser, JsonDeserializer {
    public final ServiceRegistry owner;

    public TransitionJsonConverter(ServiceRegistry serviceRegistry) {
        this.owner = serviceRegistry;
    }

    @Override
    public Object parse(ParseContext parseContext, JSONObject jSONObject) {
        ActionValue actionValue;
        String readType = JsonFieldUtil.readType(jSONObject);
        if (readType.equals("set")) {
            actionValue = new SetActionValue(((SetActionParser) this.owner.setActionParser.getValue()).parse(parseContext, jSONObject));
        } else {
            if (readType.equals("change_bounds")) {
                ((ChangeBoundsParser) this.owner.changeBoundsParser.getValue()).getClass();
                // The parser fetched above is only null-checked by getClass. The parsing itself
                // goes through the static parseValue.
                actionValue = new ChangeBoundsActionValue(ChangeBoundsParser.parseValue(parseContext, jSONObject));
            } else {
                TransitionType transitionType = null;
                // find can return any Labeled2, such as an AppSettings. Anything that is not a
                // TransitionType, null included, leaves transitionType null and ends in the
                // invalid-type exception.
                Labeled2 resolveType = parseContext.getTemplates().find(readType, jSONObject);
                if (resolveType instanceof TransitionType) {
                    transitionType = (TransitionType) resolveType;
                }
                if (transitionType != null) {
                    actionValue = ((TransitionParser) this.owner.defaultActionParser.getValue()).parseTransition(parseContext, transitionType, jSONObject);
                } else {
                    // The exception names the field "type" and carries the unrecognized type
                    // string along with the JSON object.
                    throw ParseException2.invalidType(jSONObject, "type", readType);
                }
            }
        }
        return actionValue;
    }

    @Override
    public JSONObject serialize(ParseContext parseContext, Object obj) {
        return toJson(parseContext, (ActionValue) obj);
    }

    public JSONObject toJson(ParseContext parseContext, ActionValue actionValue) {
        if (actionValue instanceof SetActionValue) {
            return ((SetActionParser) this.owner.setActionParser.getValue()).serialize(parseContext, ((SetActionValue) actionValue).value);
        }
        if (actionValue instanceof ChangeBoundsActionValue) {
            ChangeBoundsParser value = (ChangeBoundsParser) this.owner.changeBoundsParser.getValue();
            ChangeBoundsValue value2 = ((ChangeBoundsActionValue) actionValue).value;
            value.getClass();
            return ChangeBoundsParser.serializeValue(parseContext, value2);
        }
        // Any ActionValue other than the set and change-bounds kinds reaches
        // ErrorReporter.unreachable. The null return is reached only if that call returns
        // normally.
        ErrorReporter.unreachable();
        return null;
    }
}
