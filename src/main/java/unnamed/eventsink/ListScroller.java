package unnamed.eventsink;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

/**
 * Named only by MultiEventSink kind 12, which nothing builds: it moves a lazy list to an item when
 * an event arrives (scrollToItem or animateScrollToItem, the tree does not say which), no body.
 */
public final class ListScroller {
    private ListScroller() {
    }

    public static Object load(LazyListState state, int index, Continuation continuation) {
        throw new UnsupportedOperationException("ListScroller.load (MultiEventSink kind 12): no body in the tree");
    }
}
