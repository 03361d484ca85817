package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adds no members; it only narrows Function1 to item use.
 */
public interface ItemCallback extends Function1 {}
