/*
 * Wraps a MessageController. The constructor registers a relay to the dialog callbacks, then every
 * given controller callback, on its controller; removeListeners detaches those same objects. The
 * untyped fields keep the controller, the callback array and the relay, so each method casts them
 * back. Each show method passes the text to the static showMessage with a different final
 * argument.
 */
package unnamed;

/**
 * The tooltip shown over a MessageController: its message, its action and the callbacks it keeps
 * on the controller's popup while shown.
 */
public final class MultiRoleHelper {
    /**
     * Each cast below relies on primary holding the MessageController, secondary the
     * ControllerCallback array and tertiary the CallbackRelay; storing anything else fails with
     * ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MultiRoleHelper(MessageController messageController, DialogCallbacks dialogCallbacks, ControllerCallback... callbacks) {
        this.primary = messageController;
        this.secondary = callbacks;
        CallbackRelay relay = new CallbackRelay();
        relay.delegate = dialogCallbacks;
        this.tertiary = relay;
        messageController.getController().addCallback(relay);
        for (ControllerCallback callback : callbacks) {
            messageController.getController().addCallback(callback);
        }
    }

    public MultiRoleHelper(MessageController messageController, ControllerCallback[] callbacks) {
        // Passes a null DialogCallbacks, so the relay is still registered but its delegate is
        // null.
        this(messageController, null, callbacks);
    }

    public void removeListeners() {
        MessageController messageController = (MessageController) this.primary;
        CallbackRelay relay = (CallbackRelay) this.tertiary;
        messageController.getController().removeCallback(relay);
        for (ControllerCallback callback : (ControllerCallback[]) this.secondary) {
            messageController.getController().removeCallback(callback);
        }
    }

    public void moveY(float translationY) {
        MessageController messageController = (MessageController) this.primary;
        messageController.getController().view.setTranslationY(translationY);
    }

    public void showMessageWithIcon(int actionTextRes, String text) {
        HelperCallback callback = new HelperCallback(this, (byte) 27);
        MessageAction action = new MessageAction(actionTextRes, callback);
        MessageController.showMessage((MessageController) this.primary, text, null, action, 2);
    }

    public void showPlainMessage(String text) {
        MessageController.showMessage((MessageController) this.primary, text, null, null, 6);
    }

    public void showMessageWithAction(String text) {
        MessageController.showMessage((MessageController) this.primary, text, 2131231260, null, 4);
    }

    /**
     * Refreshes only while isReady reports the controller shown; otherwise does nothing.
     */
    public void refreshIfVisible() {
        if (isReady()) {
            ((MessageController) this.primary).getController().refresh();
        }
    }

    public boolean isReady() {
        return ((MessageController) this.primary).getController().isShown();
    }
}
