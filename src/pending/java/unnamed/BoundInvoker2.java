/*
 * Two-argument function that calls ListItemViews.listItem again with the value, texts, click
 * handler, alignment and modifiers it captured. It takes a Composer and an Integer, and it returns
 * Unit.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundInvoker2 implements Function2 {
    public final int value;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Alignment nodeHandle;
    public final Modifier modifier;
    public final Modifier secondModifier;
    /**
     * Changed-flags bitmask held by the caller when this object was built.
     */
    public final int changedFlags;

    public BoundInvoker2(int value, String title, String subtitle, Function0 onClick, Alignment nodeHandle, Modifier modifier, Modifier secondModifier, int changedFlags) {
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.nodeHandle = nodeHandle;
        this.modifier = modifier;
        this.secondModifier = secondModifier;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // First checks that the Integer argument is not null, then ignores its value. Bit 0 of the
        // stored flags is set before updateChangedFlags adjusts them for this new call.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ListItemViews.listItem(this.value, this.title, this.subtitle, this.onClick, this.nodeHandle, this.modifier, this.secondModifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
