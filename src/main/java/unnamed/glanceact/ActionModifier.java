package unnamed.glanceact;

import unnamed.ChainStepElement;

/** The element of a widget node's modifier chain that holds its click action. */
public final class ActionModifier extends ChainStepElement {
    public final ActionRef action;

    public ActionModifier(ActionRef action) {
        this.action = action;
    }

    @Override
    public final String toString() {
        return "ActionModifier(action=" + this.action + ")";
    }
}
