/*
 * Pairs a name with a raw Set, storing the caller's set reference without copying it.
 */
package unnamed;

import java.util.Set;

public final class NamedSetHolder {
    public final String name;
    public final Set values;

    public NamedSetHolder(String name, Set values) {
        this.name = name;
        this.values = values;
    }
}
