/*
 * A coroutine body that removes one record item from the open collection. invoke copies the lambda
 * through create with the given continuation and runs the copy's invokeSuspend at once. Nothing in
 * the body suspends, so the whole removal happens in that one call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Removes one item's record from the open collection (as SuspendBody.removeFromCollection): the
 * view model's pending action becomes the removal, and the remover is disabled before it runs.
 */
public final class CollectionItemRemoval extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionViewModel owner;
    public final CollectionRecordItem item;
    public final ViewPlacement placement;

    public CollectionItemRemoval(CollectionViewModel owner, CollectionRecordItem item, ViewPlacement placement, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.owner = owner;
        this.item = item;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored, and each run gets a fresh copy that carries the same
        // owner, item and placement.
        return new CollectionItemRemoval(this.owner, this.item, this.placement, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectionItemRemoval) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume throws here, before the sheet mode or the helper is touched.
        ResultKt.throwOnFailure(result);
        this.owner.sheetMode = SheetMode.REMOVE_FROM_COLLECTION;
        FavoritesHelper remover = this.owner.favoritesHelper;
        remover.enabled = false;
        // The list holds only this item, so remove sees exactly one record.
        remover.remove(java.util.Collections.singletonList(this.item), this.placement);
        return Unit.INSTANCE;
    }
}
