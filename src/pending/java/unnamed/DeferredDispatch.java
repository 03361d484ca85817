/*
 * Runnable that, when run, passes its callback to the owner's runner for dispatch; the kind byte
 * picks a branch, but both branches make the same call.
 */
package unnamed;

public final class DeferredDispatch implements Runnable {

    public final byte kind;

    public final TaskOwner owner;

    public final TaskCallback callback;

    public DeferredDispatch(TaskOwner result, TaskCallback callback, byte task) {
        super();
        this.kind = task;
        this.owner = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.runner.dispatch(callback);
                break;

            default:
                owner.runner.dispatch(callback);
                break;
        }
    }
}
