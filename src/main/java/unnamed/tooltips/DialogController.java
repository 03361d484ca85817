package unnamed.tooltips;

import unnamed.TooltipController;

/**
 * A screen part that tells the user things through tooltips: TaggedRunnable tag 6 shows its
 * message (with an action label) through dialogs, with DialogAction kind 2 as the callbacks.
 */
public final class DialogController {
    public final TooltipController dialogs;

    public DialogController(TooltipController dialogs) {
        this.dialogs = dialogs;
    }
}
