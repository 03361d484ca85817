package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable body called with its composer and changed flags.
 */
public interface ComposableFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
