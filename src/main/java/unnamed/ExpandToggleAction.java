package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The expand button of MediaComposeUtils' collapsible card (kind 9): a tap flips the expanded
 * state and turns the arrow, which points down (0 degrees) when collapsed and up (180) when
 * expanded; the card animates the rotation towards that value.
 */
public final class ExpandToggleAction implements Function0 {
    public final MutableState expandedState;
    public final MutableFloatState rotation;
    public final byte kind;

    public ExpandToggleAction(MutableState expandedState, MutableFloatState rotation, byte kind) {
        this.expandedState = expandedState;
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean expanded = !((Boolean) this.expandedState.getValue());
        this.expandedState.setValue(expanded);
        this.rotation.setFloatValue(expanded ? 180.0f : 0.0f);
        return Unit.INSTANCE;
    }
}
