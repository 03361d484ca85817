package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument body, such as a composable content block called with its scope, composer and changed flags.
 */
public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
