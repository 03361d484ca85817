/*
 * Function2 that captures the arguments of one TextFieldComponents.IconItem call and replays them
 * with a given Composer, returning Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableBinder implements Function2 {
    public final int index;
    public final String label;
    public final Function0 onClick;
    public final Modifier style;
    public final boolean enabled;
    public final long duration;
    public final short flags;
    public final byte mode;

    public ComposableBinder(int index, String label, Function0 onClick, Modifier style, boolean enabled, long duration, int flags, int mode) {
        this.index = index;
        this.label = label;
        this.onClick = onClick;
        this.style = style;
        this.enabled = enabled;
        this.duration = duration;
        // Both values are narrowed by cast, so out-of-range ints wrap around. For example, flags
        // 70000 is stored as 4464.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public Object invoke(Object value, Object number) {
        // value must be a Composer and number a non-null Integer; the Integer's value is otherwise
        // unused.
        Composer composer = (Composer) value;
        ((Integer) number).getClass();
        // Sets the lowest bit of the stored flags and passes them through Compose's
        // updateChangedFlags before the call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TextFieldComponents.IconItem(this.index, this.label, this.onClick, this.style, this.enabled, this.duration, composer, changedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
