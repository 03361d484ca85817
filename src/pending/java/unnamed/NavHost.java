/*
 * Collects content entries for a host. The constructor runs the builder function on this host, and
 * each enqueue call appends a KeyTypePair to the shared TransitionQueue. enqueueTransition adds
 * one item wrapping the content, enqueueBlock adds count items as given, and enqueueNamed also
 * records the queue's next id in pendingState.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

public final class NavHost extends IntervalContentBase {
    public PendingState pendingState;
    public final TransitionQueue queue = new TransitionQueue();

    public NavHost(Function1 function1) {
        function1.invoke(this);
    }

    /**
     * Bit 1 of mask means the caller left t out, so null is used.
     */
    public static void launch$default(NavHost navHost, Object t, ComposableLambda content, int mask) {
        navHost.enqueueTransition((mask & 1) != 0 ? null : t, null, content);
    }

    public static void launchIndexed$default(NavHost navHost, int count, ComposableLambda content) {
        navHost.enqueueBlock(count, null, ViewFilter.DEFAULT, content);
    }

    public static void launchNamed$default(NavHost navHost, String key, ComposableLambda content) {
        navHost.enqueueNamed(key, null, content);
    }

    public final void enqueueTransition(Object old, Object key, ComposableLambda content) {
        // A null old value gives no from wrapper, but a to wrapper is always built, even when key
        // is null.
        TransitionValue from = (old != null) ? new TransitionValue(old, (byte) 1) : null;
        TransitionValue to = new TransitionValue(key, (byte) 1);
        ContentWrapper wrapper = new ContentWrapper(content, (byte) 1);
        ComposableLambda composableLambda = new ComposableLambdaImpl(-857469575, true, wrapper);
        KeyTypePair pair = new KeyTypePair(from, to, composableLambda);
        this.queue.add(1, pair);
    }

    public final void enqueueBlock(int count, Function1 from, Function1 to, ComposableLambda content) {
        KeyTypePair pair = new KeyTypePair(from, to, content);
        this.queue.add(count, pair);
    }

    public final void enqueueNamed(String key, Object value, ComposableLambda content) {
        // pendingState is created on the first named entry only.
        PendingState pendingState = this.pendingState;
        if (pendingState == null) {
            pendingState = new PendingState();
            this.pendingState = pendingState;
        }
        TransitionQueue queue = this.queue;
        // The id is read before enqueueTransition adds the entry, and the same id goes both into
        // pendingState and into NamedContent.
        pendingState.add(queue.nextId);
        int nextId = queue.nextId;
        NamedContent namedContent = new NamedContent(content, nextId, (byte) 1);
        // key is passed as the old value and value as the key.
        enqueueTransition(key, value, new ComposableLambdaImpl(-1588696110, true, namedContent));
    }

    @Override
    public final TransitionQueue getQueue() {
        return queue;
    }
}
