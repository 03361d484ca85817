/*
 * Restart lambda for a tooltip composable: it keeps the arguments of one drawAnimatedTooltip call
 * and, when Compose invokes it with a composer, casts them back and calls drawAnimatedTooltip
 * again with the same values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Split off ArgBoundInvoker: its case 4, the restart block of TooltipComposables.drawAnimatedTooltip
 * (reruns it with the same arguments); only drawAnimatedTooltip builds it.
 */
public final class TooltipRestart implements Function2 {
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final int mask;

    /**
     * The constructor parameter names differ from the fields they fill: config is stored in fifth
     * and modifier in fourth, so invoke rebuilds the call order from the fields, not from these
     * names.
     */
    public TooltipRestart(Object keyboardController, Object config, Object focusRequester, Object focusClearer, boolean isFocusCleared, Object modifier, int mask) {
        this.first = keyboardController;
        this.fifth = config;
        this.second = focusRequester;
        this.third = focusClearer;
        this.flag = isFocusCleared;
        this.fourth = modifier;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int mask = this.mask;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
            InputState keyboardController = (InputState) first;
            ComposableLambda config = (ComposableLambda) fifth;
            FocusState focusRequester = (FocusState) second;
            Modifier focusClearer = (Modifier) third;
            ComposableLambda modifier = (ComposableLambda) fourth;
            ((Integer) changedArg).intValue();
            // fifth goes in as the second argument and fourth as the sixth.
            // updateChangedFlags(mask | 1) sets bit 0, the force flag, so the rerun does not skip
            // even when every argument is unchanged.
            TooltipComposables.drawAnimatedTooltip(keyboardController, config, focusRequester, focusClearer, this.flag, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(mask | 1));

            return unit;
    }
}
