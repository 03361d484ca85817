/*
 * Reads and writes a position that is either fixed or relative, choosing FixedValueSerializer or
 * RelativeValueSerializer by the JSON type field or the object's class. When the type names a
 * template in the parse context, the template's kind decides, and its value is the base the JSON
 * is parsed over.
 */
package unnamed;

import org.json.JSONObject;

public final class PositionJsonAdapter implements JsonParser, JsonDeserializer {
    public final ServiceRegistry layoutHolder;

    public PositionJsonAdapter(ServiceRegistry layoutHolder) {
        this.layoutHolder = layoutHolder;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        String type = JsonFieldUtil.readType(json);

        // A template under this name replaces the type: a FixedPosition template makes it "fixed",
        // a RelativePosition one "relative". A template of any other kind is ignored, and the name
        // is matched as given.
        Labeled2 typeAliasObj = (Labeled2) context.getTemplates().get(type);

        Position position = null;
        if (typeAliasObj instanceof Position) {
            position = (Position) typeAliasObj;
        }

        if (position != null) {
            if (position instanceof FixedPosition) {
                type = "fixed";
            } else if (position instanceof RelativePosition) {
                type = "relative";
            } else {
                ErrorReporter.unreachable();
                return null;
            }
        }

        // Example: {"type":"fixed"} with no template parses with a null base. {"type":"t"}, where
        // t is a FixedPosition template, parses over that template's value, and the result is a
        // new FixedPosition.
        if (type.equals("fixed")) {
            FixedValueSerializer value = (FixedValueSerializer) this.layoutHolder.fixedSerializer.getValue();
            Object fixedValue = null;
            if (position != null) {
                if (position instanceof FixedPosition) {
                    fixedValue = ((FixedPosition) position).value;
                } else if (position instanceof RelativePosition) {
                    fixedValue = ((RelativePosition) position).value;
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }
            }

            FixedValue jsonValue = FixedValueSerializer.parseFixedValue(context, (FixedValue) fixedValue, json);

            return new FixedPosition(jsonValue);
        } else if (type.equals("relative")) {
            RelativeValueSerializer value2 = (RelativeValueSerializer) this.layoutHolder.relativeSerializer.getValue();
            Object relativeValue = null;
            if (position != null) {
                if (position instanceof FixedPosition) {
                    relativeValue = ((FixedPosition) position).value;
                } else if (position instanceof RelativePosition) {
                    relativeValue = ((RelativePosition) position).value;
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }

            }

            RelativeValue jsonValue = RelativeValueSerializer.parseRelativeValue(context, (RelativeValue) relativeValue, json);

            return new RelativePosition(jsonValue);
        }
        // After the template lookup, any type other than fixed or relative fails with an
        // invalid-value error naming the type field.
        throw ParseException2.invalidValue(json, "type", type);

    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object value) {
        Position p = (Position) value;
        return toJsonValue(parseContext, p);
    }

    /**
     * Dispatches on the runtime class; a Position of neither kind goes to
     * ErrorReporter.unreachable.
     */
    public final JSONObject toJsonValue(ParseContext context, Position value) {
        if (value instanceof FixedPosition) {
            FixedValueSerializer r = (FixedValueSerializer) this.layoutHolder.fixedSerializer.getValue();
            return FixedValueSerializer.serialize(context, ((FixedPosition) value).value);

        } else if (value instanceof RelativePosition) {
            RelativeValueSerializer r = (RelativeValueSerializer) this.layoutHolder.relativeSerializer.getValue();
            return RelativeValueSerializer.toJson(context, ((RelativePosition) value).value);
        } else {
            ErrorReporter.unreachable();
        }
        return null;
    }

}
