package unnamed.swipeitem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.DismissibleItem;

/**
 * Named only by ContentLambda's swipe-to-dismiss kind (kind 0), which nothing builds: the row content
 * (a RowScope composable) for the item with two of the row's callbacks. Its body is not in the tree.
 * (unnamed.ItemContentLambda, named elsewhere, is not this class.)
 */
public final class ItemContentLambda implements Function3 {
    public final DismissibleItem item;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final byte kind;

    public ItemContentLambda(DismissibleItem item, Function1 thirdCallback, Function1 fourthCallback, byte kind) {
        this.item = item;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentLambda kind 0's row content: body not in the tree");
    }
}
