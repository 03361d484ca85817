/*
 * Compose function object that calls ListItemComposables.StatusBadge with the captured strength,
 * easing and reverse values each time the composer invokes it.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionInvoker4 implements Function2 {
    public final float strength;
    public final Function1 easing;
    public final boolean reverse;

    public ActionInvoker4(float strength, Function1 easing, boolean reverse, int flags) {
        this.strength = strength;
        this.easing = easing;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags built from the constant 1 are passed on in place of the incoming changed value,
        // which is only dereferenced.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ListItemComposables.StatusBadge(this.strength, this.easing, this.reverse, composer, changed);
        return Unit.INSTANCE;
    }

}
