package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.ArrayDeque;
import java.util.WeakHashMap;

/** A set of inset-related operations to allow modifying padding in the presence of WindowInsets. */
public final class PaddingInsetsListener implements rzf {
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
        this.applyStart = true;
        this.delegate = new ArrayDeque();
    }

    /**
     * Works only with the queue constructor, because any other delegate fails the cast. applyEnd
     * guards against re-entry: a nested call returns at once. The finally block clears the guard
     * even if a runnable throws. Draining stops once applyStart is set and applyTop is not.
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
    public WindowInsetsCompat m(View v, WindowInsetsCompat insets, szf padding) {
        if (this.applyStart) {
            padding.d += insets.getSystemWindowInsetBottom();
        }
        boolean isRtl = cb9.C(v);

        if (this.applyTop) {
            if (isRtl) {
                padding.c += insets.getSystemWindowInsetLeft();

            } else {
                padding.a += insets.getSystemWindowInsetLeft();
            }
        }
        if (this.applyEnd) {
            if (isRtl) {
                padding.a += insets.getSystemWindowInsetRight();

            } else {
                padding.c += insets.getSystemWindowInsetRight();
            }
        }
        WeakHashMap views = evf.a;
        v.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        // Finally, let the delegate listener make changes if necessary.
        ((zz9) delegate).m(v, insets, padding);
        return insets;
    }
}
