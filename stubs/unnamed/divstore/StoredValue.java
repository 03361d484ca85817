// Stand-in for DivKit's Variable (a named div variable of one of the kinds below) as the storage code reads it.
package unnamed.divstore;

public abstract class StoredValue {
    public final String name;
    public Object value;

    protected StoredValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String variableName() {
        return this.name;
    }

    public Object currentValue() {
        return this.value;
    }
}
