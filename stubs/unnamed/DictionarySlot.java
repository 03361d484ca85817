// Stand-in for the offline engine's dictionary slot (a native TDictionary; the engine's native libraries are not in this build, so nothing is ever loaded).
package unnamed;

public class DictionarySlot {
    /** The loaded dictionary; null: none is loaded. */
    public Object lookup;

    /** Unloads the dictionary (OfflineActionTask, action DICT). */
    public void reset() {
        this.lookup = null;
    }

    /** Unloads the dictionary (TaggedRunnable kind 20). */
    public void ensureInitialized() {
        reset();
    }
}
