package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Named only by DeferredTask kind 1, which nothing builds: the coroutine block it launches for a
 * lazy list state and an item index, no body known.
 */
public final class HolderTask implements Function2 {
    public final LazyListState listState;
    public final int index;
    public final Continuation continuation;
    public final byte kind;

    public HolderTask(LazyListState listState, int index, Continuation continuation, byte kind) {
        this.listState = listState;
        this.index = index;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("HolderTask kind " + this.kind + " (DeferredTask kind 1): no body in the tree");
    }
}
