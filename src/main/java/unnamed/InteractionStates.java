package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** States that follow the interactions of a source. */
public final class InteractionStates {
    private InteractionStates() {
    }

    /** Whether the source's component is focused, as composition state. */
    public static State focused(InteractionSource source, Composer composer) {
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, 0);
    }

    /** Named only by CommonUtils.renderLabeledButton (only its own restart block calls it): no body known. */
    public static ObservedState collectPressed(InteractionState state, Composer composer) {
        throw new UnsupportedOperationException("InteractionStates.collectPressed (CommonUtils.renderLabeledButton): no body known");
    }
}
