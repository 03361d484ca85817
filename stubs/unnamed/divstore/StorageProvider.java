// Stand-in for DivKit's variable storage provider: the storage is built lazily on first read.
package unnamed.divstore;

import kotlin.Lazy;

public class StorageProvider {
    public final Lazy lazyStorage;

    public StorageProvider(Lazy lazyStorage) {
        this.lazyStorage = lazyStorage;
    }
}
