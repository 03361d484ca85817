package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands each search result to the view model as its new item list (updateItems closes the menu,
 * keeps the list and applies the language filter).
 */
public final class CollectionSearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionViewModel owner;
    public Object items;

    public CollectionSearchAction(CollectionViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectionSearchAction action = new CollectionSearchAction(this.owner, completion);
        action.items = value;
        return action;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        return ((CollectionSearchAction) create(items, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.owner.updateItems((List) this.items);
        return Unit.INSTANCE;
    }
}
