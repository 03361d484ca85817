/*
 * The base for nine variants, each carrying its own value field. getValue tests the variants in
 * order and returns the matching one's value. A subclass outside the nine reaches
 * ErrorReporter.unreachable and then returns null.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ResultWrapper implements JsonConvertible, Labeled2 {
    public final Object getValue() {
        if (this instanceof FirstVariant) {
            return ((FirstVariant) this).value;
        }
        if (this instanceof SecondVariant) {
            return ((SecondVariant) this).value;
        }
        if (this instanceof ThirdVariant) {
            return ((ThirdVariant) this).value;
        }
        if (this instanceof FourthVariant) {
            return ((FourthVariant) this).value;
        }
        if (this instanceof FifthVariant) {
            return ((FifthVariant) this).value;
        }
        if (this instanceof SixthVariant) {
            return ((SixthVariant) this).value;
        }
        if (this instanceof SeventhVariant) {
            return ((SeventhVariant) this).value;
        }
        if (this instanceof EighthVariant) {
            return ((EighthVariant) this).value;
        }
        if (this instanceof NinthVariant) {
            return ((NinthVariant) this).value;
        }
        ErrorReporter.unreachable();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        // toJson passes the whole object, not only its value, to the shared VariableSerializer,
        // using the default parse context.
        return ((VariableSerializer) AppConfig.components.serializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
