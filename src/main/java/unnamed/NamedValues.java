/*
 * Pairs a name with an untyped list of values, stored exactly as given.
 */
package unnamed;

import java.util.List;

public final class NamedValues {
    public final String name;
    public final List values;

    public NamedValues(String str, List list) {
        this.name = str;
        this.values = list;
    }
}
