/*
 * Pairs a name with its ValueEntry; both fields are fixed at construction.
 */
package unnamed;

public final class NamedValue {

    public final String name;
    public final ValueEntry value;

    public NamedValue(String name, ValueEntry value) {
        this.name = name;
        this.value = value;
    }

}
