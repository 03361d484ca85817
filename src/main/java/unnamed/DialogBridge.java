package unnamed;

import android.app.Dialog;

/**
 * The session's dialog and what handles the actions chosen in it.
 */
public final class DialogBridge {
    public final ActionHandler actionHandler;
    public final Dialog dialog;

    public DialogBridge(ActionHandler actionHandler, Dialog dialog) {
        this.actionHandler = actionHandler;
        this.dialog = dialog;
    }

    public interface ActionHandler {
        void onAction(EventInfo event);
    }
}
