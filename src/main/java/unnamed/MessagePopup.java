package unnamed;

import android.view.View;

import java.util.ArrayList;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the controller's current message over its view: the text and, when set, the action
 * button. refresh shows the message that is current now; hide takes it away.
 */
public final class MessagePopup {
    public final MessageController controller;
    public final View view;
    public final ArrayList<ControllerCallback> callbacks = new ArrayList<>();
    public Snackbar snackbar;
    public MessageState shownState;

    public MessagePopup(MessageController controller) {
        this.controller = controller;
        this.view = controller.view;
    }

    public final void addCallback(ControllerCallback callback) {
        this.callbacks.add(callback);
    }

    public final void removeCallback(ControllerCallback callback) {
        this.callbacks.remove(callback);
    }

    /** True while a message is on screen. */
    public final boolean isShown() {
        return this.snackbar != null && this.snackbar.isShown();
    }

    public final void refresh() {
        MessageState state = (MessageState) this.controller.messageState.getValue();
        if (state == null || state.text == null) {
            hide();
            return;
        }
        // The message on screen already is this state (a dismissed tooltip refreshes it last): nothing to redo.
        if (state == this.shownState && isShown()) {
            return;
        }
        View view = this.controller.view;
        Snackbar bar = Snackbar.make(view, state.text, Snackbar.LENGTH_LONG);
        final MessageAction action = state.action;
        if (action != null) {
            bar.setAction(view.getContext().getString(action.textRes), v -> action.onClick.invoke());
        }
        hide();
        this.snackbar = bar;
        this.shownState = state;
        bar.show();
        for (ControllerCallback callback : new ArrayList<>(this.callbacks)) {
            callback.onShown();
        }
    }

    public final void hide() {
        Snackbar bar = this.snackbar;
        if (bar != null) {
            bar.dismiss();
            this.snackbar = null;
            for (ControllerCallback callback : new ArrayList<>(this.callbacks)) {
                callback.onDismissed();
            }
        }
    }
}
