package unnamed.divbool;

import unnamed.Expression;

/**
 * A boolean value of a layout's JSON (type "boolean"): its "value" field as an expression.
 */
public final class BooleanValue {
    public final Expression value;

    public BooleanValue(Expression value) {
        this.value = value;
    }
}
