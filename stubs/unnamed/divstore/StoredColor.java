// Stand-in for DivKit's color variable.
package unnamed.divstore;

public final class StoredColor extends StoredValue {
    public StoredColor(String name, Object value) {
        super(name, value);
    }
}
