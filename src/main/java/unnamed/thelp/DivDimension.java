package unnamed.thelp;

import unnamed.Expression;

/**
 * A layout renderer dimension: an amount (a double) and its size unit, both expressions. Named only by
 * TranslateHelpers.createTextStyle (a slider text shadow's offset), which the start does not call.
 */
public final class DivDimension {
    public final Expression unit;
    public final Expression value;

    public DivDimension(Expression unit, Expression value) {
        this.unit = unit;
        this.value = value;
    }
}
