/*
 * Holds one static, insertion-ordered raw set shared across the process; the class is abstract, so
 * it cannot be instantiated directly.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SharedRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet<>();
}
