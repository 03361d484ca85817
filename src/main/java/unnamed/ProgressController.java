package unnamed;

import java.util.ArrayList;

/**
 * Runs the work that a screen posts once the screen is ready. While visible is false, posted
 * runnables wait in order; setVisible(true) runs them and later posts run at once. Hiding again
 * makes new posts wait.
 */
public final class ProgressController {
    public boolean visible;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public final void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            return;
        }
        // A runnable may post again; it lands behind the ones already waiting.
        while (this.visible && !pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    public final void post(Runnable runnable) {
        if (visible) {
            runnable.run();
        } else {
            pending.add(runnable);
        }
    }
}
