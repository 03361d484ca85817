/*
 * A Compose content lambda that calls one of two composables with the captured modifier and
 * boolean. The constructor used sets kind, and invoke dispatches on kind, passing the composer and
 * the changed bits derived from the stored flags.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchingFunction3 implements Function2 {
    /**
     * 0 comes from the (Modifier, boolean, int) constructor and selects BarStyler.content. 1 comes
     * from the (boolean, Modifier, int) constructor and selects the other call.
     */
    public final byte kind;
    public final Modifier target;
    public final boolean wide;
    public final int flags;

    public DispatchingFunction3(Modifier target, boolean wide, int flags) {
        this.kind = (byte) 0;
        this.target = target;
        this.wide = wide;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sets the lowest bit of the stored flags before updateChangedFlags, so flags 6 becomes 7.
        int changed = this.flags | 1;
        Modifier target = this.target;
        boolean wide = this.wide;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(changed);
        switch (kind) {
            case 0:
                BarStyler.content(mixBits, composer, target, wide);
                break;
            default:
                com.yandex.passport.internal.ui.b.d(mixBits, composer, target, wide);
                break;
        }
        return unit;
    }

    /**
     * Same captured data as the other constructor, but with kind 1.
     */
    public DispatchingFunction3(boolean wide, Modifier target, int flags) {
        this.kind = (byte) 1;
        this.wide = wide;
        this.target = target;
        this.flags = flags;
    }
}
