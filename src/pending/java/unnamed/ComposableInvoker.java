/*
 * Function2 that calls one of two composables with arguments captured at construction: labeledItem
 * when mode is 0, otherwise labeledItemVariant. It is invoked with a Composer and a changed value.
 * That changed value is ignored, and the captured changedBits are used in its place.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final byte mode;
    public final String label;
    public final TextSpec text;
    public final float elevation;
    public final TextStyle shape;
    public final ColorSet colors;
    public final int flags;
    public final byte stateBits;
    public final CacheIndexStore callback;
    public final int changedBits;
    public final short defaultBits;

    public ComposableInvoker(String label, TextSpec text,
                             float elevation, TextStyle shape,
                             ColorSet colors, int flags,
                             int stateBits, CacheIndexStore callback,
                             int changedBits, int defaultBits, byte mode) {
        super();
        this.mode = mode;
        this.label = label;
        this.text = text;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        // These are narrowed to byte and short, so larger values wrap; for example, stateBits 300
        // becomes 44.
        this.stateBits = (byte) stateBits;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = (short) defaultBits;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer scope = (Composer) composer;
        // Bit 0 is set before updateChangedFlags, so the called composable runs in full rather
        // than skipping.
        int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // Both branches pass identical arguments. Only the function called differs.
        switch (mode) {
            case 0:
                ViewLayoutUtils.labeledItem(label, text, elevation, shape, colors,
                        flags, stateBits, callback, scope, updatedBits, defaultBits);
                return unit;
            default:
                ViewLayoutUtils.labeledItemVariant(label, text, elevation, shape, colors,
                        flags, stateBits, callback, scope, updatedBits, defaultBits);
                return unit;
        }
    }
}
