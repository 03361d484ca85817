/*
 * Handles a one-argument action on a bound receiver by kind. Kind 3 applies a chosen spelling
 * correction in the suggest view model: it sets the input, restarts the session on that text when
 * an item matches, and stores a pending anchor. Kind 5 toggles a feed item in the executor's
 * selected items. The receiver comes from FunctionReferenceImpl and must match the kind's cast,
 * and other kinds throw IllegalStateException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Split off ActionRouter: its kind 5 (toggles a feed item in the executor's selected items),
 * which nothing in the tree builds; it pulled FeedItem into the start. Same field and kinds as
 * ActionRouter. Also its kind 3 (a spelling correction chosen in the suggest screen: the input and
 * the session restart on the corrected text), which nothing builds either; it pulled
 * ActionContinuation.kt into the start.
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
            case 3: {
                int anchorId;
                String correction = (String) arg;
                SuggestViewModel r2 = (SuggestViewModel) this.receiver;
                // The input is set before the session lookup, so the field shows the correction
                // even when no item matches.
                r2.inputText.setValue(correction);
                String itemId = correction;
                SessionCore sessionManager = r2.session;
                List<SuggestItem> list = (List) sessionManager.items.getValue();
                // The corrected text serves as an item id, and a null result skips the reset and
                // relaunch.
                Pair2 pos = SessionCore.find(itemId, list);
                if (pos != null) {
                    // Cache and history are emptied and the state set to IDLE before the
                    // continuation is launched with the matched position.
                    sessionManager.cache.clear();
                    sessionManager.history.clear();
                    sessionManager.state.set(null, SessionState.IDLE);
                    sessionManager.launch(new ActionContinuation(sessionManager, itemId, pos, null, (byte) 2));
                }
                List items = (List) r2.itemsState.getValue();
                String correction2 = correction;
                // The scan runs from the end, so the last item whose id equals the correction
                // wins, and nextIndex after previous() is that item's index. Example: ids a, b, a
                // with correction a give 2, and no match gives -1.
                ListIterator iterator = items.listIterator(items.size());
                do {
                    if (iterator.hasPrevious()) {
                        if (Intrinsics.areEqual(((SuggestItem) iterator.previous()).getId(), correction2)) {
                            anchorId = iterator.nextIndex();
                            break;
                        }
                    } else {
                        anchorId = -1;
                        break;
                    }
                } while (true);
                // The index, or -1, goes through findAnchorId before it becomes the pending state.
                r2.pendingState.setValue(r2.findAnchorId(anchorId));
                return Unit.INSTANCE;
            }
            case 5: {
                ParallelExecutor r4 = (ParallelExecutor) this.receiver;
                FeedItem feedItem = (FeedItem) arg;
                MutableStateFlow selectedItems = r4.selectedItems;
                BaseList value;
                // A present item is removed at its first index and an absent one is appended, so
                // repeated calls toggle membership.
                if (((BaseList) selectedItems.getValue()).contains(feedItem)) {
                    value = (BaseList) selectedItems.getValue();
                    int indexOf = value.indexOf(feedItem);
                    if (indexOf != -1) {
                        value = value.removeAt(indexOf);
                    }
                } else {
                    value = ((BaseList) selectedItems.getValue()).plus(feedItem);
                }
                // The new list is written back to the flow as a single value.
                selectedItems.set(null, value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionRouterRest has no kind " + this.kind);
        }
    }
}
