package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Finds the next delimiter for a split: invoke(input, searchIndex) returns a kotlin Pair of the
 * match's index and length, or null when no delimiter follows.
 */
public interface SplitFunction extends Function2 {
}
