// Stand-in for DivKit's dict variable.
package unnamed.divstore;

public final class StoredDict extends StoredValue {
    public StoredDict(String name, Object value) {
        super(name, value);
    }
}
