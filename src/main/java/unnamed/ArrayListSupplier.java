/*
 * Returns a new ArrayList with initial capacity 2 on each get, so callers never share a list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ValueProvider5, Serializable {
    @Override
    public final Object get() {
        return new ArrayList(2);
    }
}
