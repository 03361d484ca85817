package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The collection view model's task lambda under the name CollectionCommandReference launches it
 * by: the same (view model, continuation, kind) lambda as ReloadBlock, whose kind picks the task.
 */
public final class CollectionTaskLambda extends ReloadBlock {

    public CollectionTaskLambda(CollectionViewModel owner, Continuation continuation, byte kind) {
        super(owner, continuation, kind);
    }
}
