/*
 * Function2 that renders one of two UI pieces when called with a Composer and an Integer. The kind
 * byte, fixed by the chosen constructor, picks the target. Kind 0 draws a toggle through
 * DensityUtils.renderToggle with a ScanCounter and a Function1. Kind 1 draws progress through
 * ProgressViews.renderProgress with a ProgressStyle and a Modifier. Both kinds pass the two stored
 * booleans through unchanged.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConditionalSuspendAction implements Function2 {

    public final boolean isVisible;
    public final boolean isLoading;
    /**
     * firstArg and secondArg hold different types for each kind and are cast back in invoke, so
     * they must match the constructor that set kind.
     */
    public final Object firstArg;
    public final Object secondArg;

    public final byte kind;

    /**
     * The trailing int is not stored.
     */
    public ConditionalSuspendAction(boolean z, boolean z2, ScanCounter scanCounter, Function1 function1, int i) {
        this.kind = 0;
        this.isVisible = z;
        this.isLoading = z2;
        this.firstArg = scanCounter;
        this.secondArg = function1;
    }

    /**
     * The trailing int is not stored here either; the Modifier becomes secondArg.
     */
    public ConditionalSuspendAction(com.yandex.passport.common.ui.progress.ProgressStyle progressStyle, boolean z, boolean z2, Modifier modifier3, int i) {
        this.kind = 1;
        this.firstArg = progressStyle;
        this.isVisible = z;
        this.isLoading = z2;
        this.secondArg = modifier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ScanCounter scanCounter = (ScanCounter) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                // The Integer argument's value is never used; the getClass call below only throws
                // NullPointerException when it is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on always come from the constant 1, not from obj2.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DensityUtils.renderToggle(this.isVisible, this.isLoading, scanCounter, function1, composer, flags);
                Unit unit = Unit.INSTANCE;
                return unit;
            // Any kind other than 0 takes this branch, although the constructors only ever set 1.
            default:
                com.yandex.passport.common.ui.progress.ProgressStyle progressStyle = (com.yandex.passport.common.ui.progress.ProgressStyle) this.firstArg;
                Modifier modifier3 = (Modifier) this.secondArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                com.yandex.passport.internal.ui.ProgressViews.renderProgress(progressStyle, this.isVisible, this.isLoading, modifier3, composer2, flags2);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
