package unnamed;

import java.util.Observable;

/**
 * The main activity's toolbar signal: the collections screen posts to it when what its toolbar
 * shows changes (a collection was opened or created), and every observer gets the posted value.
 */
public final class ToolbarHelper extends Observable {

    public final void post(Object signal) {
        setChanged();
        notifyObservers(signal);
    }

    public final void refresh() {
        post(Signal.INSTANCE);
    }
}
