package unnamed;

/**
 * Shows the dialogs of a failed request: the network dialog, a dialog's action and the dialog
 * itself.
 */
public interface NetworkStateListener {
    void showNetworkDialog(EventInfo event);

    void showDialogAction(EventInfo event);

    void showDialog();
}
