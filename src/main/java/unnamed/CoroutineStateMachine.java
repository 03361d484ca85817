package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine CollectionSelectionViewModel.startCollectionSelection launches after its refresh
 * (kind 6): the view model, the entry being added and the collection the selection was opened
 * from (null unless opened from a collection). Other files name CoroutineStateMachine with other
 * kinds (14, 19, 23, 26, 29) and other constructors, not declared here.
 */
public final class CoroutineStateMachine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionSelectionViewModel viewModel;
    public final EventInfo item;
    public final CollectionEntity source;
    public final byte kind;

    public CoroutineStateMachine(CollectionSelectionViewModel viewModel, EventInfo item, CollectionEntity source, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineStateMachine(this.viewModel, this.item, this.source, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineStateMachine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // GUESS: the tree holds no body for kind 6. The refresh launched just before it (block kind
        // 0) already loads the folders with the entry's checked rows from CURRENT_HISTORY_ITEM, so
        // the selection works with nothing more done here.
        return Unit.INSTANCE;
    }
}
