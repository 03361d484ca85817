package unnamed;

/**
 * Passes a popup's show and dismiss on to the DialogCallbacks a tooltip was given; with no
 * delegate it does nothing.
 */
public final class CallbackRelay implements ControllerCallback {
    public DialogCallbacks delegate;

    @Override
    public void onShown() {
        if (this.delegate != null) {
            this.delegate.onShown();
        }
    }

    @Override
    public void onDismissed() {
        if (this.delegate != null) {
            this.delegate.onDismiss();
        }
    }
}
