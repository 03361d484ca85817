/*
 * Runs a flow transform step as a small suspend state machine: invoke copies the collector and
 * value into a new instance and starts it. On the first pass it calls collectCaseThree, returning
 * the suspension marker when that call suspends. When resumed, it only rethrows a failed result
 * and finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import ru.yandex.screen.translate.MediaProjectionForegroundService;

/**
 * A flow transform step, picked by kind, whose bodies live in SuspendStateMachine.kt. Kind 3 is
 * the screen-capture service's step (FlowBuilder.combine): for each trigger it starts the capture
 * and emits the screenshots (collectCaseThree). Other kinds are not built in the tree.
 */
public final class SuspendStateMachine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final Object owner;
    /**
     * 0 before the step starts and 1 once collectCaseThree has been called.
     */
    public int label;
    public Object collector;
    public Object value;

    public SuspendStateMachine(byte kind, Continuation continuation, Object owner) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object completion) {
        // A fresh instance per call keeps label, collector and value apart when the step runs more
        // than once.
        SuspendStateMachine block = new SuspendStateMachine(this.kind, (Continuation) completion, this.owner);
        block.collector = collector;
        block.value = value;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.kind != 3) {
                    throw new IllegalStateException("SuspendStateMachine kind " + this.kind + " is not built in the tree");
                }
                // Set before the call so a later resume takes case 1 and does not start the
                // capture a second time.
                this.label = 1;
                if (SuspendStateMachineKt.collectCaseThree((FlowCollector) this.collector, (MediaProjectionForegroundService) this.owner, (Unit) this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
