/*
 * A coroutine dispatcher that collects blocks in a queue guarded by lock. U appends each block
 * and, when no post is pending, posts postRunnable to the handler. If no frame callback has been
 * scheduled yet, it also registers postRunnable with the choreographer as a frame callback.
 * drainQueue runs the queued blocks in FIFO order and clears postScheduled only after it finds the
 * queue empty.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends CoroutineDispatcher {

    public final Choreographer choreographer;
    public final Handler handler;
    public final s00 postRunnable;
    public final w00 frameRunnable;
    public boolean frameCallbackScheduled;
    public ArrayList frameTasks;
    public final Object lock;
    public final xb0 queue;
    public boolean postScheduled;
    public ArrayList taskBuffer;

    public static final Lazy MAIN = LazyKt.lazy(aw.n);
    public static final r00 FRAME_CLOCK = new r00();

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new xb0();
        this.frameTasks = new ArrayList();
        this.taskBuffer = new ArrayList();
        this.postRunnable = new s00(this);
        this.frameRunnable = new w00(choreographer, this);
    }

    @Override
    public final void U(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            queue.addLast(block);
            // The postScheduled flag makes a burst of dispatches cost a single handler post. The
            // second and later blocks only join the queue until drainQueue clears the flag.
            if (!postScheduled) {
                postScheduled = true;
                handler.post(postRunnable);
                if (!frameCallbackScheduled) {
                    frameCallbackScheduled = true;
                    choreographer.postFrameCallback(postRunnable);
                }
            }
        }
    }

    public final void drainQueue() {
        Runnable task;
        boolean more;
        do {
            synchronized (lock) {
                task = queue.isEmpty() ? null : (Runnable) queue.removeFirst();
            }

            // Each block runs outside the lock, so other threads can keep adding blocks while it
            // runs.
            while (task != null) {
                task.run();
                synchronized (lock) {
                    task = queue.isEmpty() ? null : (Runnable) queue.removeFirst();
                }
            }

            // The empty check and the flag reset share one locked section. A block added after the
            // inner loop stopped is found here and drained by another pass. Otherwise it would sit
            // in the queue with postScheduled still true and no post made for it.
            synchronized (lock) {
                if (queue.isEmpty()) {
                    postScheduled = false;
                    more = false;
                } else {
                    more = true;
                }
            }
        } while (more);
    }
}
