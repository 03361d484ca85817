/*
 * Holds four expressions and converts itself to JSON by passing itself, with the default parse
 * context, to the payload serializer taken from the shared app components. cachedId is a public
 * mutable slot that nothing here sets.
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadDescriptor implements JsonConvertible {
    public Integer cachedId;
    public final Expression first;
    public final Expression second;
    public final Expression third;
    public final Expression fourth;

    public PayloadDescriptor(Expression expression, Expression expression2, Expression expression3, Expression expression4) {
        this.first = expression;
        this.second = expression2;
        this.third = expression3;
        this.fourth = expression4;
    }

    @Override
    public final JSONObject toJson() {
        PayloadSerializer serializer = (PayloadSerializer) AppConfig.components.payloadSerializer.getValue();
        ParseContext context = DefaultParseContext.INSTANCE;
        // getClass() only forces a NullPointerException when no serializer is present, since
        // serialize itself is static.
        serializer.getClass();
        return PayloadSerializer.serialize(context, this);
    }
}
