// Stand-in for DivKit's array variable.
package unnamed.divstore;

public final class StoredArray extends StoredValue {
    public StoredArray(String name, Object value) {
        super(name, value);
    }
}
