package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class v1d {
    /** The empty set (Kotlin's EmptySet, emptySet()). */
    public static final Set b = SetsKt.emptySet();

    private v1d() {
    }
}
