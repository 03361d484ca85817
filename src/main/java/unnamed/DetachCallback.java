package unnamed;

/**
 * Told when a DictionaryRecyclerView leaves its window, after its tree observer listeners are
 * removed and before its lifecycle drops back to CREATED.
 */
public interface DetachCallback {
    void onDetached();
}
