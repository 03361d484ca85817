/*
 * A one-shot coroutine body that passes the captured mode to the repository's applyUpdate and
 * finishes with Unit. It suspends at most once, and label 1 marks that it is waiting on
 * applyUpdate.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the translation mode the search view model switched to in the settings store.
 */
public final class SearchModeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final TranslationMode mode;
    public int label;

    public SearchModeUpdate(SearchViewModel viewModel, TranslationMode mode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    /**
     * The copy keeps the mode given at construction, so every run writes that same mode.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchModeUpdate(this.viewModel, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchModeUpdate) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension reaches case 1 and does not
                // apply the update a second time.
                this.label = 1;
                // Whatever applyUpdate returns is discarded. Only its suspension or completion
                // matters here.
                if (this.viewModel.repository.applyUpdate(this.mode, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // A failure of applyUpdate is rethrown here, so the caller sees it and Unit is not
                // returned.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
