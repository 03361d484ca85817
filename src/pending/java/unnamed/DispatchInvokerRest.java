package unnamed;

import kotlin.Unit;

/**
 * Split off DispatchInvoker: its kind 6 (runs a pending task), which nothing in the tree builds;
 * it pulled PendingTask into the start.
 */
final class DispatchInvokerRest {
    final Object target;

    DispatchInvokerRest(Object target) {
        this.target = target;
    }

    /** DispatchInvoker kind 6. */
    Object kind6() {
        Object obj = this.target;
        ClipUtils.runPending((PendingTask) obj);
        return Unit.INSTANCE;
    }
}
