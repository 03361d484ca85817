package unnamed.suggestvm;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The suggestions' first value in SuggestViewModel (before items and selection are combined): the
 * empty list the panel's result mapping reads as an ImmutableList.
 */
public final class DefaultPolicy {
    public static final ImmutableList EMPTY = ExtensionsKt.persistentListOf();

    private DefaultPolicy() {
    }
}
