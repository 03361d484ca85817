package unnamed;

/**
 * The callbacks a tooltip or dialog is shown with: kind 1 for TranslationBottomDialog's tooltip
 * (its retryAction), kind 2 for a DialogController's dialog, kind 3 for ErrorStateViewController's
 * snackbar (its retryAction, shown with the same texts as kind 1). A tooltip's action tap hides it, which
 * arrives here as onDismiss. Neither caller shows that any of the three does more than be told, so
 * each is a no-op for every kind.
 */
public final class DialogAction implements DialogCallbacks {
    public final Object target;
    public final byte kind;

    public DialogAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismiss() {
    }
}
