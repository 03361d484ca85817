package unnamed.tooltips;

import unnamed.DialogCallbacks;
import unnamed.MessageAction;
import unnamed.TooltipController;

/**
 * A screen part that tells the user things through tooltips: TaggedRunnable tag 6 shows its
 * message (with an action label) through dialogs, with DialogAction kind 2 as the callbacks.
 */
public final class DialogController {
    public final Tooltips dialogs;

    public DialogController(Tooltips dialogs) {
        this.dialogs = dialogs;
    }

    /** The controller's tooltips over a TooltipController. */
    public static final class Tooltips {
        public final TooltipController tooltip;

        public Tooltips(TooltipController tooltip) {
            this.tooltip = tooltip;
        }

        /** The message (a string resource) with its action label, as TooltipController.showStringResAt. */
        public final void showDialog(int messageRes, int actionTextRes, DialogCallbacks callbacks, MessageAction action) {
            this.tooltip.showStringResAt(messageRes, actionTextRes, callbacks, action);
        }
    }
}
