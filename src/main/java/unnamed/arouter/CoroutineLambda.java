package unnamed.arouter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Named only by ActionRouter kind 18, which nothing builds: the coroutine it launches to open a
 * record of the collection (owner the view model, item the record); its body is not in the tree.
 * CollectionCommandReference kind 9, which nothing builds either, launches kind 1 (owner the view
 * model, item the list of selected records).
 */
public final class CoroutineLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public CoroutineLambda(Object owner, Object item, Continuation<?> completion, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("CoroutineLambda kind " + this.kind + " (ActionRouter kind 18, CollectionCommandReference kind 9) is not in the tree");
    }
}
