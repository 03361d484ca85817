/*
 * Compose modifier node that passes every focus event to the callback in action, which must be
 * assigned before events arrive.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionHandler extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.focus.FocusEventModifierNode {
    public Function1 action;

    @Override
    public final void onFocusEvent(androidx.compose.ui.focus.FocusState event) {
        this.action.invoke(event);
    }
}
