// Stand-in for DivKit's boolean variable.
package unnamed.divstore;

public final class StoredBoolean extends StoredValue {
    public StoredBoolean(String name, Object value) {
        super(name, value);
    }
}
