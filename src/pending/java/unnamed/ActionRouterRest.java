package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Split off ActionRouter: its kind 5 (toggles a feed item in the executor's selected items),
 * which nothing in the tree builds; it pulled FeedItem into the start. Same field and kinds as
 * ActionRouter.
 */
final class ActionRouterRest extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    final byte kind;

    ActionRouterRest(int extraArgs, Object receiver, Class<?> owner, String member, String signature, int flags, byte kind) {
        super(extraArgs, receiver, owner, member, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 5: {
                ParallelExecutor r4 = (ParallelExecutor) this.receiver;
                FeedItem feedItem = (FeedItem) arg;
                MutableStateFlow selectedItems = r4.selectedItems;
                BaseList value;
                // Toggles membership: an item already selected is removed, otherwise it is
                // appended. The result is always written back through set.
                if (((BaseList) selectedItems.getValue()).contains(feedItem)) {
                    value = (BaseList) selectedItems.getValue();
                    int indexOf = value.indexOf(feedItem);
                    if (indexOf != -1) {
                        value = value.removeAt(indexOf);
                    }
                } else {
                    value = ((BaseList) selectedItems.getValue()).plus(feedItem);
                }
                selectedItems.set(null, value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionRouterRest has no kind " + this.kind);
        }
    }
}
