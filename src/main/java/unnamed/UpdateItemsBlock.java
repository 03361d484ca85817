package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * CollectionViewModel.updateItems' background work on the items it was given (the favorites item
 * menu's selected record, ActionDispatcher2 kind 14). The view model has already closed its menu and
 * kept the items in indexLists; the work on them has no body in the tree.
 */
public final class UpdateItemsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final CollectionViewModel owner;

    public UpdateItemsBlock(List items, CollectionViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateItemsBlock(this.items, this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateItemsBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new IllegalStateException("UpdateItemsBlock has no body in the tree");
    }
}
