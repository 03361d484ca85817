/*
 * Contract for storing cache contents held in a HashMap: loading, saving and restoring them,
 * checking for emptiness, deleting the store, toggling entries, setting a limit and removing
 * entries.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

public interface MapStore {
    void delete() throws CacheDatabaseException;

    boolean isEmpty() throws CacheDatabaseException;

    void load(HashMap contents) throws IOException;

    void restore(HashMap contents, SparseArray ids) throws IOException;

    void save(HashMap contents) throws IOException;

    void setEnabled(CacheContent content, boolean enabled);

    void setLimit(long limit);

    void remove(CacheContent key);

}
