/*
 * Dismisses the owner's dialog whenever an index arrives, whatever its value.
 */
package unnamed;

public final class DialogDismissListener implements IndexCallback {
    public final DialogOwner owner;

    public DialogDismissListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndex(int i) {
        this.owner.dialog.dismiss();
    }
}
