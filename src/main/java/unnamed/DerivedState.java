package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** DerivedStates under the name some composables call it by. */
public final class DerivedState {
    private DerivedState() {
    }

    public static State derivedStateOf(Function0 calculation) {
        return DerivedStates.derivedStateOf(calculation);
    }
}
