// Stand-in for DivKit's persistent variable storage: holds the record store, built lazily.
package unnamed.divstore;

import kotlin.Lazy;

public class StorageHolder {
    public final Lazy store;

    public StorageHolder(Lazy store) {
        this.store = store;
    }
}
