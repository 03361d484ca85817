package unnamed;

import java.util.HashMap;

/**
 * Keeps what a screen selected under a key (for example the record whose menu is open, under
 * "SELECTED_COLLECTION_FAVORITES_ITEM"), so that a later action on the screen reads it back.
 * Held in memory for the life of the view model.
 */
public final class SelectionStore {
    public final HashMap map = new HashMap();

    /** Stores the value under the key, replacing what was there. */
    public final void select(Object value, String key) {
        this.map.put(key, value);
    }

    /** The value stored under the key, or null. */
    public final Object getMutableBackground(String key) {
        return this.map.get(key);
    }
}
