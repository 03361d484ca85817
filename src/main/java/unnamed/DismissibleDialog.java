package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A dialog its owner can dismiss (TaggedRunnable tag 8, MultiActionLambda kind 10, ActionDispatcher5
 * kind 22); onDismissed is what the owner runs after a dismiss.
 */
public abstract class DismissibleDialog {
    public Function0 onDismissed;

    public abstract void dismiss();

    /** The same dismiss, in the static form some callers use. */
    public static void dismiss(DismissibleDialog dialog) {
        dialog.dismiss();
    }
}
