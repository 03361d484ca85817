package unnamed.swipeitem;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.DismissibleItem;

/**
 * Named only by ContentLambda's swipe-to-dismiss kind (kind 0), which nothing builds: the effect it
 * launches on each settle state, with the row's callbacks, item and settle state. Its body is not in
 * the tree. (unnamed.MultiSuspendLambda, named elsewhere, is not this class.)
 */
public final class MultiSuspendLambda implements Function2 {
    public final Function1 mainCallback;
    public final DismissibleItem item;
    public final Function1 firstCallback;
    public final MutableState settleState;

    public MultiSuspendLambda(Function1 mainCallback, DismissibleItem item, Function1 firstCallback, MutableState settleState, Continuation continuation) {
        this.mainCallback = mainCallback;
        this.item = item;
        this.firstCallback = firstCallback;
        this.settleState = settleState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ContentLambda kind 0's settle effect: body not in the tree");
    }
}
