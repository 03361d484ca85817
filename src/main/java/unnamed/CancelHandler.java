package unnamed;

/**
 * Runs when a task of RequestController is cancelled and forgets it, so that a new one may start:
 * kind 0 the response task, kind 1 the page task.
 */
public final class CancelHandler implements Runnable {
    public final RequestController controller;
    public final byte kind;

    public CancelHandler(RequestController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.controller.responseTask = null;
        } else {
            this.controller.pageTask = null;
        }
    }
}
