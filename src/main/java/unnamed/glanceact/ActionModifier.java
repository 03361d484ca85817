package unnamed.glanceact;

import kotlin.jvm.functions.Function1;
import unnamed.BinaryFunction;
import unnamed.ChainableStep;

/** The element of a widget node's modifier chain that holds its click action. */
public final class ActionModifier implements ChainableStep {
    public final ActionRef action;

    public ActionModifier(ActionRef action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object acc, BinaryFunction operation) {
        return operation.apply(acc, this);
    }

    @Override
    public final boolean accepts(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return "ActionModifier(action=" + this.action + ")";
    }
}
