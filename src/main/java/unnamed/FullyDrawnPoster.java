/*
 * Runs a task on the next frame an activity's window draws, and keeps its draw listener only as
 * long as needed. execute stores the task and asks the decor view to redraw, and onDraw then runs
 * it. onDraw stops listening in two cases: after a task has run and the activity's
 * FullyDrawnReporter says the report was made, or once ten seconds have passed since construction
 * with no task waiting. It then clears listening and posts this object, whose run removes the
 * listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

public final class FullyDrawnPoster implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public final long deadline;

    /**
     * Holds one task at a time: a second execute before the next draw replaces the first.
     */
    public Runnable pendingAction;
    public boolean listening;

    public FullyDrawnPoster(ComponentActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachDrawListener(View view) {
        if (!listening) {
            listening = true;
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable task) {
        pendingAction = task;
        View decorView = activity.getWindow().getDecorView();
        // While listening, a redraw is enough to reach onDraw; invalidate may only be called on
        // the main thread, so other threads use postInvalidate. Without a listener the task goes
        // to a DispatchRunnable on the next animation frame instead.
        if (listening) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new DispatchRunnable(this, (byte) 11));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = pendingAction;
        ComponentActivity activity = this.activity;
        if (runnable != null) {
            runnable.run();
            pendingAction = null;
            if (activity.getFullyDrawnReporter().isFullyDrawnReported()) {
                listening = false;
                // Removal is posted rather than done here, so it runs after the current draw
                // dispatch.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            listening = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
