/*
 * Function1 callback that stores each swipe value into a MutableState, then answers whether the
 * swipe counts. A swipe counts only when the float progress read from source is at least 0.25 and
 * the direction is not StartToEnd. Both mode branches run the same code, so every mode value gives
 * the same result.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class GestureStateHandler implements Function1 {
    public final byte mode;
    public final MutableFloatState source;
    public final MutableState state;

    public GestureStateHandler(MutableFloatState source, MutableState state, byte mode) {
        this.mode = mode;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        SwipeToDismissBoxValue direction = SwipeToDismissBoxValue.StartToEnd;
        MutableState state = this.state;
        MutableFloatState source = this.source;
        SwipeToDismissBoxValue swipeDirection = (SwipeToDismissBoxValue) value;

        switch (mode) {
            case 0: {
                state.setValue(swipeDirection);
                // Example: progress 0.3 with EndToStart gives true; progress 0.1, or any
                // StartToEnd swipe, gives false. The state is updated before this check either
                // way.
                boolean isInvalid = source.getFloatValue() < 0.25f || swipeDirection == direction;
                return !isInvalid;
            }
            default: {
                state.setValue(swipeDirection);
                boolean isInvalid = source.getFloatValue() < 0.25f || swipeDirection == direction;
                return !isInvalid;
            }
        }
    }
}
