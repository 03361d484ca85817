// Stand-in for DivKit's string variable.
package unnamed.divstore;

public final class StoredString extends StoredValue {
    public StoredString(String name, Object value) {
        super(name, value);
    }
}
