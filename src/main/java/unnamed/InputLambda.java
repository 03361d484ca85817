package unnamed;

import androidx.compose.material3.SwipeToDismissBoxState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Named only by ComposableSingletonContent kind 26, which nothing builds: the effect it launches when the
 * row's swipe state settles (kind 14); no body known.
 */
public final class InputLambda implements Function2 {
    public final SwipeToDismissBoxState state;
    public final ItemHolder itemHolder;
    public final byte kind;

    public InputLambda(SwipeToDismissBoxState state, ItemHolder itemHolder, Continuation continuation, byte kind) {
        this.state = state;
        this.itemHolder = itemHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("InputLambda kind " + kind + " (ComposableSingletonContent kind 26): no body known");
    }
}
