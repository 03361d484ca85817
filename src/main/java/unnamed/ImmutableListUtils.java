package unnamed;

import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Immutable copies of lists, for state that is swapped whole.
 */
public final class ImmutableListUtils {
    private ImmutableListUtils() {
    }

    public static ImmutableList toImmutableList(List list) {
        return ExtensionsKt.toImmutableList(list);
    }
}
