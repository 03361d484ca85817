package unnamed;

/**
 * Split off ActionInvoker2: its kind 18 (the dialog fragment's value from a TaskRunner3 target),
 * which nothing in the tree builds; it pulled TaskRunner3 and what only TaskRunner3 reaches into
 * the start.
 */
final class ActionInvoker2Rest {
    final Object target;

    ActionInvoker2Rest(Object target) {
        this.target = target;
    }

    /** ActionInvoker2 kind 18. */
    Object kind18() {
        return ((ComposeDialogFragment4) ((TaskRunner3) this.target).target).provide();
    }
}
