/*
 * A two-state coroutine body that runs selectCollectionSuspend on the view model with the stored
 * mode. invoke builds a fresh copy bound to the same view model and mode, then starts it. The
 * first step either returns the suspension marker or finishes with Unit. A resume in state 1 only
 * rethrows a failed result before finishing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that CollectionSelectionViewModel's folder choice runs in (launched by
 * ActionDispatcher2 kind 5 with mode 0 and by TranslationHistoryController with mode 1): it runs
 * selectCollectionSuspend(mode) of SelectCollectionSuspend.kt on the view model.
 */
public final class SelectCollectionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionSelectionViewModel viewModel;
    public final byte mode;
    public int label;

    public SelectCollectionSuspend(CollectionSelectionViewModel viewModel, Continuation completion, byte mode) {
        super(2, completion);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries only the view model and mode. Its label starts at 0, so each invocation
        // runs from the first step.
        return new SelectCollectionSuspend(this.viewModel, completion, this.mode);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectCollectionSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1
                // instead of calling selectCollectionSuspend a second time.
                this.label = 1;
                Object outcome = SelectCollectionSuspendKt.selectCollectionSuspend(this.viewModel, this.mode, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // A label of 0 or 1 is the only state the shown code sets, so any other value
                // falls here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
