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
}
