/*
 * Function1 that ignores its argument, resolves valueProvider against stateKey and applies the
 * result to the DivLabelView. kind picks the property: 0 sets the highlight color, 1 the input
 * hint, 2 the maximum length, and any other value the maximum lines.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.text.InputFilter;

public final class TextFieldUpdater extends Lambda implements Function1 {
    public final byte kind;
    public final DivLabelView view;
    public final Expression valueProvider;
    public final ExpressionScope stateKey;

    public TextFieldUpdater(DivLabelView view, Expression valueProvider, ExpressionScope stateKey, byte kind) {
        super(1);
        this.kind = kind;
        this.view = view;
        this.valueProvider = valueProvider;
        this.stateKey = stateKey;
    }

    @Override
    public final Object invoke(Object value) {
        DivLabelView target;
        byte kind = this.kind;
        // Stays Integer.MIN_VALUE when a value below the int range is clamped.
        int clamped = Integer.MIN_VALUE;
        Unit unit = Unit.INSTANCE;
        ExpressionScope key = this.stateKey;
        Expression provider = this.valueProvider;
        target = this.view;
        long longValue;
        long high;
        switch (kind) {
            case 0:
                // The resolved value must be a Number, or the cast fails.
                target.setHighlightColor(((Number) provider.resolve(key)).intValue());
                return unit;
            case 1:
                target.setInputHint((String) provider.resolve(key));
                return unit;
            case 2:
                // Clamp the long value into the int range
                longValue = ((Number) provider.resolve(key)).longValue();
                // Shifting right by 31 leaves 0 or -1 only when the long fits in an int.
                // 3000000000 gives 1 and clamps to Integer.MAX_VALUE; -3000000000 gives -2 and
                // keeps Integer.MIN_VALUE; 100 gives 0 and passes through unchanged.
                high = longValue >> 31;
                if (high != 0L && high != -1L) {
                    if (longValue > 0L) {
                        clamped = Integer.MAX_VALUE;
                    }
                } else {
                    clamped = (int) longValue;
                }

                // Replaces every existing input filter on the view with this single length filter.
                target.setFilters((InputFilter[]) (new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(clamped)}));
                return unit;
            default:
                longValue = ((Number) provider.resolve(key)).longValue();
                // Same clamping as kind 2, applied to the line count instead.
                high = longValue >> 31;
                if (high != 0L && high != -1L) {
                    if (longValue > 0L) {
                        clamped = Integer.MAX_VALUE;
                    }
                } else {
                    clamped = (int) longValue;
                }

                target.setMaxLines(clamped);
                return unit;
        }
    }
}
