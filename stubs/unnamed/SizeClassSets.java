// Stand-in for material3-window-size-class, which no registry here serves: the set of width classes a screen supports.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The window size classes a screen supports: all holds every width class of WindowSizeClasses
 * (0 compact, 1 medium, 2 expanded).
 */
public final class SizeClassSets {
    public static final Set all = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(0, 1, 2)));

    private SizeClassSets() {
    }
}
