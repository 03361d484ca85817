/*
 * Replays AppComposeUtils.DrawActionBar when Compose reruns its scope. The four captured arguments
 * are cast back to their types and passed on with the composer the runtime supplies.
 */
package unnamed;

import unnamed.glancew.ListCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Split off ComposeLambda: its case 16, the restart block of AppComposeUtils.DrawActionBar (reruns
 * it with the same arguments); only DrawActionBar builds it.
 */
public final class ActionBarRestart implements Function2 {
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public ActionBarRestart(Object first, Object second, Object third, Object fourth, int flags) {
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
        this.capture4 = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
            ((Integer) changedArg).intValue();
            // A ClassCastException is thrown here if the block was built with arguments of other
            // types. The change flags passed are always updateChangedFlags(1), the bit Compose
            // reads as a forced rerun.
            AppComposeUtils.DrawActionBar((WidgetSizeResolver) this.capture1, (ContentProvider2) this.capture2, (NotificationIconSource) this.capture3, (ListCallback) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
    }
}
