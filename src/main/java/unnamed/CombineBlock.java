package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Combines the public switch with the flag of the view model's FlowSource: on each change the UI
 * flags are rebuilt, with the source's flag as their first value (toUiState reads the public
 * switch itself).
 */
public final class CombineBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CollectionViewModel owner;
    public Object flag;

    public CombineBlock(CollectionViewModel owner, Continuation continuation) {
        super(3, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object isPublic, Object flag, Object continuation) {
        CombineBlock block = new CombineBlock(this.owner, (Continuation) continuation);
        block.flag = flag;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CollectionViewModel viewModel = this.owner;
        viewModel.uiStateHolder.setValue(viewModel.toUiState((Boolean) this.flag));
        return Unit.INSTANCE;
    }
}
