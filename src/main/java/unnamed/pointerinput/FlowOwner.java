package unnamed.pointerinput;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import unnamed.PointerModifiers;

/**
 * The name ComposableLambdaWrapper kind 13 gives Compose's pointer-input modifier factory
 * (SuspendingPointerInputFilterKt); unnamed.FlowOwner is another meaning.
 */
public final class FlowOwner {
    private FlowOwner() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerModifiers.pointerInput(modifier, key, handler);
    }
}
