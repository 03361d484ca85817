/*
 * A two-state coroutine body that reads the holder's value when it first runs. If the value is
 * non-null, it passes it to the holder's process and suspends while process does; with a null
 * value it completes at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a SuspendingValueHolder launches: it hands the holder's pending value, read when
 * the coroutine runs, to process. Nothing happens when the value was dropped in between.
 */
public final class ValueProcessBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuspendingValueHolder holder;
    public int label;

    public ValueProcessBlock(SuspendingValueHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueProcessBlock(this.holder, continuation);
    }

    /**
     * Each invoke builds a fresh block that shares the holder, so label starts at 0 for every run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueProcessBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Object value = this.holder.value;
                if (value != null) {
                    // Set before calling process so that, if process suspends, resumption lands in
                    // case 1 and does not read the value again.
                    this.label = 1;
                    if (this.holder.process(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows any failure that process resumed with.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
