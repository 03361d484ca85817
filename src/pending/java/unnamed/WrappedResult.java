/*
 * Base type for typed result values. getValue unwraps the value field of the concrete subtype,
 * testing eight subclasses in a fixed order and reporting anything else as unreachable. toJson
 * serializes the whole object through the codec held in the app's configuration graph.
 */
package unnamed;

import org.json.JSONObject;

public abstract class WrappedResult implements JsonSerializable, Labeled2 {
    public final Object getValue() {
        if (this instanceof TextResult) {
            return ((TextResult) this).value;
        }
        if (this instanceof IntegerResult) {
            return ((IntegerResult) this).value;
        }
        if (this instanceof NumberResult) {
            return ((NumberResult) this).value;
        }
        if (this instanceof BooleanResult) {
            return ((BooleanResult) this).value;
        }
        if (this instanceof ColorResult) {
            return ((ColorResult) this).value;
        }
        if (this instanceof UrlResult) {
            return ((UrlResult) this).value;
        }
        if (this instanceof DictResult) {
            return ((DictResult) this).value;
        }
        if (this instanceof ArrayResult) {
            return ((ArrayResult) this).value;
        }
        // Reached only by a subclass outside the eight checks above; the method returns null if
        // unreachable() returns normally.
        ErrorReporter.unreachable();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        return ((ActionValueCodec) AppConfig.graph.actionValueCodec.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
