/*
 * Two-argument function taking a Compose Composer and an Integer change mask. It renders
 * UiHelpersKt.ItemDetails for the held item. The constructor used decides the mode for the
 * object's lifetime.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Composable lambda that shows the item details; mode 0 may skip, mode 1 always runs.
 */
public final class ConditionalAction implements Function2 {
    public final byte mode;

    public final IdentifiedItem3 action;

    public ConditionalAction(IdentifiedItem3 action) {
        this.mode = (byte) 0;
        this.action = action;
    }

    /**
     * The int argument is ignored. Only this overload's choice of mode 1 matters.
     */
    public ConditionalAction(IdentifiedItem3 action, int i) {
        this.mode = (byte) 1;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        IdentifiedItem3 action = this.action;
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        switch (mode) {
            case 0:
                int changedValue = changed.intValue();
                // Renders unless the low two bits of the mask equal 2 and the composer is
                // skipping. Example: mask 6 has low bits 2, so while skipping it calls
                // skipToGroupEnd instead.
                boolean isSkippable = ((changedValue & 3) != 2 || !composer.getSkipping());
                if (isSkippable) {
                    UiHelpersKt.ItemDetails(action, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int expression = tp8.u(9);
                UiHelpersKt.ItemDetails(action, composer, expression);
                return unit;
        }
    }
}
