/*
 * Two immutable one-element sets, one holding MediaType.TEXT_ANY and one holding MediaType.ANY,
 * built once when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class SingletonSets {
    public static final Set primarySet;
    public static final Set secondarySet;

    static {
        primarySet = Collections.singleton(MediaType.TEXT_ANY);
        secondarySet = Collections.singleton(MediaType.ANY);
    }
}
