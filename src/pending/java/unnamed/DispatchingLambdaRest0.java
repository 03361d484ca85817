package unnamed;

import kotlin.Unit;

/**
 * Split off DispatchingLambda: its kind 0 (when the emit job ends, the emitter drops the value it
 * emitted), which nothing in the tree builds; it pulled ModelHolder2 into the start.
 */
final class DispatchingLambdaRest0 {
    final Object first;
    final Object second;

    DispatchingLambdaRest0(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** DispatchingLambda kind 0, invoked with the throwable that ended the job. */
    Object kind0(Object p1) {
                SharedFlowEmitter emitter = (SharedFlowEmitter) first;
                ModelHolder2 value = (ModelHolder2) second;
                // The throwable is not inspected, so the value is removed whatever ended it.
                Throwable it = (Throwable) p1;
                emitter.remove(value);
                return Unit.INSTANCE;
    }
}
