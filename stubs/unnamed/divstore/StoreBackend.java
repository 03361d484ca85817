// Stand-in for DivKit's storage backend: holds the writer holder of the storage database.
package unnamed.divstore;

public class StoreBackend {
    public final Object writer;

    public StoreBackend(Object writer) {
        this.writer = writer;
    }
}
