package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every event to action. Action must be set before the first dispatch, or this throws
 * NullPointerException.
 */
public final class ActionHandler extends um9 implements ActionInterface {
    public Function1 action;

    @Override
    public final void dispatchEvent(Event event) {
        this.action.invoke(event);
    }
}
