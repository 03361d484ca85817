/*
 * A one-shot coroutine body that suspends on the first value of the repository's mode flow and
 * returns that value. label records where to resume: 0 means not started, 1 means waiting for
 * first.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Reads the translation mode the settings store holds: the first value of the repository's mode
 * flow. The search view model blocks on it for its initial mode.
 */
public final class SearchModeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public int label;

    public SearchModeLoader(SearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each invoke builds a fresh instance, so every run starts at label 0 with the same view
     * model.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchModeLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchModeLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call. If first suspends, the next invokeSuspend goes to
                // case 1 instead of calling first again.
                this.label = 1;
                result = FlowKt.first(this.viewModel.repository.getModelFlow(), this);
                // A suspended first hands COROUTINE_SUSPENDED back to the caller. The mode arrives
                // later as the resumed result.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows a failure of first, such as the flow ending with no value. Otherwise
                // result already holds the mode.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the body was resumed without being started, or
                // resumed after it finished.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
