package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the open collection's row again and makes it the view model's state, with its name as the
 * owner state (as CollectionHostObserver does for an envelope). A collection that is gone leaves
 * the state as it is.
 */
public class ReloadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionViewModel owner;
    public final byte kind;

    public ReloadBlock(CollectionViewModel owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReloadBlock(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Kind 0 is the reload written here; kinds 2, 3 and 4 (CollectionCommandReference's
        // CollectionTaskLambda tasks) have no body in the tree.
        if (this.kind != 0) {
            throw new IllegalStateException("ReloadBlock kind " + this.kind + " has no body in the tree");
        }
        CollectionViewModel viewModel = this.owner;
        long id = viewModel.currentState().id;
        // A collection with no local row (id 0 or below) has nothing to read again.
        if (id <= 0) {
            return Unit.INSTANCE;
        }
        CollectionEntity entity = (CollectionEntity) new CollectionQuery(id, DatabaseManager.getInstance()).call();
        if (entity != null) {
            viewModel.loadedCollection = entity;
            viewModel.ownerState.setValue(new NamedUser(entity.name));
        }
        return Unit.INSTANCE;
    }
}
