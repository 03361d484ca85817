package unnamed;

import kotlin.jvm.functions.Function0;

/** An action shown with a label: the label's string resource id and what a click on it runs. */
public final class LabeledAction {
    public final int labelRes;
    public final Function0 action;

    public LabeledAction(int labelRes, Function0 action) {
        this.labelRes = labelRes;
        this.action = action;
    }
}
