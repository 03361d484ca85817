package unnamed;

import java.util.ArrayList;

/**
 * The translation screen's listeners for the history list being shown or hidden. The screen hands
 * it to its screen component, whose parts add themselves to a; b keeps the last state told, so the
 * listeners hear only real changes. The screen clears a when its view goes.
 */
public final class HistoryVisibilityListeners {
    public final int kind;
    public final ArrayList<HistoryVisibilityListener> a = new ArrayList<>();
    public boolean b;

    public HistoryVisibilityListeners(int kind) {
        this.kind = kind;
    }

    /** The listeners to tell. */
    public final ArrayList<HistoryVisibilityListener> N() {
        return a;
    }
}
