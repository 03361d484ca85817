package unnamed.dtask;

import android.content.DialogInterface;

/**
 * The dialog owner whose dismiss task is DispatchTask kind 3: it hands its dialog to its dismiss
 * listener. Nothing in the tree builds kind 3. (unnamed.tooltips.DialogController is another
 * class.)
 */
public abstract class DialogController {
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface dialog;
}
