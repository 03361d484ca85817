/*
 * Stores two Object slots, an int and a changed mask, and kind decides both which function invoke
 * calls and how the slots are cast. The slots swap roles between kinds: arg0 is the callback for
 * kind 2 but the Integer for kind 1, and arg2 the reverse.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of ComposeComponents functions: each runs its function again with the
 * arguments of its last pass (2 IconButton, 1 MenuActionRow by kind).
 */
final class we1 implements Function2 {
    private final Object arg0;
    private final int arg1;
    private final Object arg2;
    private final int arg3;
    private final byte kind;

    we1(Object arg0, int arg1, Object arg2, int arg3, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                // Kind 2 casts arg2 to Integer and arg0 to Function0; slots filled in the kind 1
                // layout would throw ClassCastException here.
                ComposeComponents.IconButton(arg1, (Integer) arg2, RecomposeScopeImplKt.updateChangedFlags(arg3 | 1), (Function0) arg0, (Composer) composer);
                break;
            case 1:
                // Kind 1 reads arg0 as the Integer and arg2 as the callback, passes arg1 second
                // and the composer last.
                ComposeComponents.MenuActionRow((Integer) arg0, arg1, RecomposeScopeImplKt.updateChangedFlags(arg3 | 1), (Function0) arg2, (Composer) composer);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
