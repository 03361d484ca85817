package unnamed;

/**
 * Kept by a MessagePopup while a tooltip is up: told when the popup shows a message and when it
 * takes it away. Both do nothing unless overridden.
 */
public interface ControllerCallback {
    default void onShown() {
    }

    default void onDismissed() {
    }
}
