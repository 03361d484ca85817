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

    /*
     * The helpers RealtimeOcrPresenter.startTracking points at the session (owner, listener).
     * Nothing in the tree builds a DialogBridge (its provider is in ComponentGraph, which nothing
     * builds), so what they do is not known.
     */
    public final Helper primaryHelper = new Helper();
    public final Helper secondaryHelper = new Helper();

    public static final class Helper {
        public Object owner;
        public Object listener;
    }

    public interface ActionHandler {
        void onAction(EventInfo event);
    }
}
