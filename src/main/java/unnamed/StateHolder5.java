package unnamed;

import kotlin.Lazy;

/**
 * Holds the offline packages' status store; store gives it on its first read.
 */
public final class StateHolder5 {
    public final Lazy store;

    public StateHolder5(Lazy store) {
        this.store = store;
    }
}
