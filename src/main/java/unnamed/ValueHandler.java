package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The value callback of a Callbacks subscriber, given each value the subscription delivers.
 * (CallbackAdapter's ValueHandler(label, action) is a Compose semantics AccessibilityAction, another meaning.)
 */
public interface ValueHandler extends Function1 {
}
