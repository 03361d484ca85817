/*
 * Plays one of two roles, chosen by the constructor. Built with flags and a delegate listener, it
 * adds system window insets to a view's relative padding and then hands off to the delegate. Built
 * with no arguments, it becomes a runnable queue, and its boolean fields act as a gate and a
 * reentrancy flag. Both roles share the same fields, so an instance built for one role cannot
 * serve the other: drainQueue casts delegate to ArrayDeque, while onApplyWindowInsets casts it to
 * a listener.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.ArrayDeque;
import java.util.WeakHashMap;

/** A set of inset-related operations to allow modifying padding in the presence of WindowInsets. */
public final class PaddingInsetsListener implements com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener {
    /**
     * In insets mode, a true value adds the bottom inset. In queue mode, while it is true,
     * draining continues only if applyTop is also true.
     */
    public boolean applyStart;
    public boolean applyTop;
    public boolean applyEnd;
    public final Object delegate;

    public PaddingInsetsListener(boolean start, boolean top, boolean end, Object update) {
        this.applyStart = start;
        this.applyTop = top;
        this.applyEnd = end;
        this.delegate = update;
    }

    /** Creates an instance that holds a queue of runnables. */
    public PaddingInsetsListener() {
        // applyTop and applyEnd stay false here. With applyStart true, drainQueue therefore runs
        // nothing until applyTop is set.
        this.applyStart = true;
        this.delegate = new ArrayDeque();
    }

    /**
     * Runs queued runnables in FIFO order until the queue is empty or the gate closes (applyStart
     * true and applyTop false). applyEnd marks a drain in progress. A runnable that calls
     * drainQueue returns at once, and anything it adds is picked up by the outer loop. The finally
     * block clears the flag even if a runnable throws, and the remaining runnables stay queued.
     */
    public void drainQueue() {
        ArrayDeque trees = (ArrayDeque) delegate;

        if (applyEnd) {
            return;
        }

        try {
            this.applyEnd = true;
            while (!trees.isEmpty() && (applyTop || !applyStart)) {
                Runnable r = (Runnable) trees.poll();
                if (r != null) {
                    r.run();
                }
            }
        } finally {
            this.applyEnd = false;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding padding) {
        if (this.applyStart) {
            padding.bottom += insets.getSystemWindowInsetBottom();
        }
        // Left and right insets map to start and end by layout direction. In RTL the left inset
        // pads the end side, and in LTR it pads the start.
        boolean isRtl = com.google.android.material.internal.ViewUtils.isLayoutRtl(v);

        if (this.applyTop) {
            if (isRtl) {
                padding.end += insets.getSystemWindowInsetLeft();

            } else {
                padding.start += insets.getSystemWindowInsetLeft();
            }
        }
        if (this.applyEnd) {
            if (isRtl) {
                padding.start += insets.getSystemWindowInsetRight();

            } else {
                padding.end += insets.getSystemWindowInsetRight();
            }
        }
        // Top padding is applied unchanged, because this listener never adds a top inset.
        v.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        // Finally, let the delegate listener make changes if necessary.
        ((com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener) delegate).onApplyWindowInsets(v, insets, padding);
        return insets;
    }
}
