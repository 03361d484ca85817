/*
 * Converts a two-coordinate point value to and from JSON. Both directions use the "x" and "y"
 * keys. Each coordinate is read or written through the registry's pointValueParser.
 */
package unnamed;

import org.json.JSONObject;

public final class PointJsonConverter
implements EntityParser,
JsonSerializer2 {
    public final ServiceRegistry context;

    public PointJsonConverter(ServiceRegistry context) {
        this.context = context;
    }

    @Override
    public final Labeled2 parse(ParseContext parseContext, JSONObject jSONObject) {
        // Whether the context allows override is read once and passed to both field reads, and the
        // scope is wrapped once and shared by both.
        boolean bl = parseContext.allowsOverride();
        ParseScope parseScope = ParseScope.asOrWrap(parseContext);
        ServiceRegistry context2 = this.context;
        return new PointValue(ServiceHelper2.readField(parseScope, jSONObject, "x", bl, null, context2.pointValueParser), ServiceHelper2.readField(parseScope, jSONObject, "y", bl, null, context2.pointValueParser));
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object object) {
        // The object must be a PointValue, or the cast throws ClassCastException. The same parser
        // reference is used for both coordinates.
        PointValue pointValue = (PointValue)object;
        JSONObject jSONObject = new JSONObject();
        FieldValue x = pointValue.x;
        ValueParserRef parserRef = this.context.pointValueParser;
        ServiceHelper2.writeField(parseContext, jSONObject, "x", x, parserRef);
        ServiceHelper2.writeField(parseContext, jSONObject, "y", pointValue.y, parserRef);
        return jSONObject;
    }
}
