package unnamed;

import android.os.Looper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Thread checks: stopping work of an interrupted thread, and code that must run on the main
 * thread. Also loads a drawable's painter in composition.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Stops the current work when its thread was interrupted (clearing the flag). */
    public static void checkInterrupted() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
    }

    /** Fails unless called on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** The drawable resource's painter; changed holds the caller's changed bits for id. */
    public static Painter loadPainter(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed & 14);
    }
}
