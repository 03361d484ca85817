/*
 * Turns a call with a Composer and an int into a BoxHelper.box call, passing the two captured
 * booleans, the captured supplier and two captured ints.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambdaWithFlags implements Function2 {
    public final Function0 $leadingIcon;
    public final boolean $onDrop;
    public final boolean $root;
    public final int $toolbars;
    public final int $x$1;
    public final int $y$1;

    public ContentLambdaWithFlags(boolean z, boolean z2, Function0 supplier2, int i, int i2, int i3) {
        this.$onDrop = z;
        this.$root = z2;
        this.$leadingIcon = supplier2;
        this.$x$1 = i;
        this.$y$1 = i2;
        this.$toolbars = i3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags; for example, 6 becomes 7.
        BoxHelper.box(this.$onDrop, this.$root, this.$leadingIcon, this.$x$1, this.$y$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$toolbars | 1));
        return Unit.INSTANCE;
    }
}
