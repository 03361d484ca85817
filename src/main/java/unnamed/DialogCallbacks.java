/*
 * Listener contract with three notifications: dialog shown, cancelled and dismissed.
 */
package unnamed;

public interface DialogCallbacks {
    void onShown();

    void onCancelled();

    void onDismiss();
}
