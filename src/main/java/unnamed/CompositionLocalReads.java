package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/**
 * Reads of composition locals from a computed default (FrameCallbackFactory kind 18, compose
 * foundation's LocalBringIntoViewSpec default).
 */
public final class CompositionLocalReads {
    private CompositionLocalReads() {
    }

    public static Object currentValue(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
