package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Split off CallbackAdapter: its kinds 1/3/6/10/11 (a toggleable row's value change: the new
 * Boolean is dropped and the action runs). Only kinds 1 and 3 were built.
 */
public final class ToggleChangeAction implements Function1 {
    public final Function0 action;

    public ToggleChangeAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        Function0 action = this.action;
                ((Boolean) p1).booleanValue();
                action.invoke();
        return Unit.INSTANCE;
    }
}
