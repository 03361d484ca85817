package unnamed.histlambda;

import androidx.lifecycle.ViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CollectionHistoryViewModel;

/**
 * The history view model's emit job: kind 1 (loadHistory) emits Unit on refreshEvents, which the
 * view model combines with the query and the sort order, so the list is loaded again. Kind 0
 * (CollectionHistoryViewModel.onItemAction, which nothing calls) and kind 2 (ActionRouter kind 23,
 * which nothing builds) emit on flows the tree does not name. Not the OwnerEmitLambda of package
 * unnamed, which takes an owner and a mode only.
 */
public final class OwnerEmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModel owner;
    public final byte kind;
    public int label;

    public OwnerEmitLambda(ViewModel owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerEmitLambda(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerEmitLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 1) {
            throw new UnsupportedOperationException("OwnerEmitLambda kind " + this.kind + ": the flow it emits on is not known");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (((CollectionHistoryViewModel) this.owner).refreshEvents.emit(Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
