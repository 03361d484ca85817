// Stand-in for DivKit's url variable.
package unnamed.divstore;

public final class StoredUrl extends StoredValue {
    public StoredUrl(String name, Object value) {
        super(name, value);
    }
}
