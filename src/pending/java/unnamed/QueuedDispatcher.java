/*
 * Coroutine dispatcher that forwards tasks to another dispatcher, except while its queue is paused
 * and not finished. isDispatchNeeded is false only when the inner dispatcher needs no dispatch and
 * the queue is finished or not paused, which lets the coroutine run in place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.ArrayDeque;

public final class QueuedDispatcher extends CoroutineDispatcher {
    public final PaddingInsetsListener queue = new PaddingInsetsListener();

    // Runnables wait in the queue while it is paused and not finished; otherwise they go through the main dispatcher.
    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        vb7 immediate = y39.a.e;
        if (immediate.isDispatchNeeded(context) || this.queue.finished || !this.queue.paused) {
            // The runnable goes out wrapped in a TextureUpdateTask tied to the queue.
            immediate.dispatch(context, new TextureUpdateTask(this.queue, runnable, (byte) 23));
        } else if (((ArrayDeque) this.queue.pending).offer(runnable)) {
            this.queue.drain();
        } else {
            ErrorReporter.report("cannot enqueue any more runnables");
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        if (y39.a.e.isDispatchNeeded(context)) {
            return true;
        }
        // Paused and not finished is the only queue state that forces a dispatch here.
        return !(this.queue.finished || !this.queue.paused);
    }
}
