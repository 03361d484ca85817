package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Reads a state's current value on each call (the animated magnifier position that ComposableLambdaWrapper's
 * kind 11 hands to its content).
 */
final class StateValueReader implements Function0 {
    private final State state;

    StateValueReader(State state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return this.state.getValue();
    }
}
