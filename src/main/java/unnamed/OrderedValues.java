/*
 * Holds a LinkedHashSet, which keeps unique values in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OrderedValues {
    public final LinkedHashSet values = new LinkedHashSet();
}
