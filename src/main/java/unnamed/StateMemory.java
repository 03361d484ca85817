package unnamed;

import androidx.compose.runtime.Composer;

/** Remembered state that always holds the value of the latest composition (rememberUpdatedState). */
public final class StateMemory {
    private StateMemory() {
    }

    /** Takes one slot, replaced on every composition so readers see the newest value. */
    public static StateValue rememberUpdated(Object value, Composer composer) {
        composer.rememberedValue();
        StateValue state = new StateValue(value, false);
        composer.updateRememberedValue(state);
        return state;
    }
}
