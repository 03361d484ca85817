package unnamed;

import java.util.ArrayList;

/**
 * Holds work that needs the window to have focus (reading the clipboard, for one, is refused to
 * an app without focus): enqueued work runs at once while the window has focus, otherwise in
 * order as soon as it gains focus.
 */
public final class LifecycleQueue {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean hasFocus;

    public final void enqueue(Runnable task) {
        if (this.hasFocus) {
            task.run();
        } else {
            this.pending.add(task);
        }
    }

    public final void onWindowFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (!hasFocus) {
            return;
        }
        while (!this.pending.isEmpty() && this.hasFocus) {
            this.pending.remove(0).run();
        }
    }
}
