/*
 * Wraps an Expression with an optional sequence number and serializes itself with the shared
 * fixed-value JSON parser.
 */
package unnamed;

import org.json.JSONObject;

public final class ProfileJsonItem implements JsonConvertible {
    /**
     * Nullable, and left unset by the constructor.
     */
    public Integer sequence;
    public final Expression source;

    public ProfileJsonItem(Expression expression) {
        this.source = expression;
    }

    @Override
    public final JSONObject toJson() {
        FixedValueJsonParser parser = (FixedValueJsonParser) AppConfig.serializers.fixedParser.getValue();
        // getClass only throws NullPointerException if the fetched parser is null; the static
        // serializeFixed does the serialization.
        parser.getClass();
        return FixedValueJsonParser.serializeFixed(DefaultParseContext.INSTANCE, this);
    }
}
