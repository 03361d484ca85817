/*
 * Runs on each frame for the scheduler. Each frame, it drops itself as a pending runnable from c
 * and calls f0. If flag i was set, it runs every callback in list f, after swapping f with g under
 * lock d. As a Runnable, it calls f0 and, when f is empty, removes itself as a frame callback from
 * b and clears i.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback, Runnable {
    public final t00 scheduler;

    public ChoreographerFrameCallback(t00 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.scheduler.c.removeCallbacks(this);
        this.scheduler.f0();
        t00 dispatcher = this.scheduler;
        ArrayList frameTasks;
        synchronized (dispatcher.d) {
            if (!dispatcher.i) {
                // When i is not set, no callbacks run on this frame.
                return;
            }

            dispatcher.i = false;
            // Swap the pending list with the spare one so callbacks posted meanwhile go to a fresh list.
            frameTasks = dispatcher.f;
            dispatcher.f = dispatcher.g;
            dispatcher.g = frameTasks;
        }

        // The callbacks run after the lock is released, and the list being run is no longer f.
        int size = frameTasks.size();
        for (int index = 0; index < size; ++index) {
            ((Choreographer.FrameCallback) frameTasks.get(index)).doFrame(frameTimeNanos);
        }

        // The list is cleared only after all callbacks ran, so it is empty when the next swap
        // hands it back as f.
        frameTasks.clear();
    }

    @Override
    public final void run() {
        this.scheduler.f0();
        t00 dispatcher = this.scheduler;
        synchronized (dispatcher.d) {
            // Checking and clearing under d keeps this in step with doFrame's swap.
            if (dispatcher.f.isEmpty()) {
                dispatcher.b.removeFrameCallback(this);
                dispatcher.i = false;
            }
        }
    }
}
