// Stand-in for DivKit's integer variable.
package unnamed.divstore;

public final class StoredInteger extends StoredValue {
    public StoredInteger(String name, Object value) {
        super(name, value);
    }
}
