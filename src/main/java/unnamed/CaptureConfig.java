/*
 * A suspend block that emits a single Unit into the flow collector it is created with and then
 * completes; invokeSuspend is a two-step state machine driven by label, so a suspended emit can be
 * resumed without emitting a second time.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of the screen-capture service's start flow (MediaProjectionForegroundService, wrapped
 * by ConfigFlow): it emits one trigger (Unit), and each trigger starts the capture
 * (SuspendStateMachine.kt's collectCaseThree takes `trigger: Unit`). GUESS: one trigger per start.
 */
public final class CaptureConfig extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once the emit has begun; any other value makes invokeSuspend
     * throw.
     */
    public int label;
    public Object collector;

    public CaptureConfig(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CaptureConfig block = new CaptureConfig(2, continuation);
        // Each collection gets a fresh block, so its label always starts at 0.
        block.collector = value;
        return block;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((CaptureConfig) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is advanced before emit so that, if emit suspends, the resume enters case
                // 1 instead of emitting again.
                this.label = 1;
                if (((FlowCollector) this.collector).emit(Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from the emit is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
