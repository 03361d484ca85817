// Stand-in for DivKit's number variable.
package unnamed.divstore;

public final class StoredNumber extends StoredValue {
    public StoredNumber(String name, Object value) {
        super(name, value);
    }
}
