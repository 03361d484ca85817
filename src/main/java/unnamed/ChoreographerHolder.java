package unnamed;

import android.view.Choreographer;

/** The main thread's Choreographer, that frame sources post their frame callbacks to. */
public final class ChoreographerHolder {
    public static final Choreographer choreographer = Choreographer.getInstance();

    private ChoreographerHolder() {
    }
}
