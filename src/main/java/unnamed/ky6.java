package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (Kotlin's Function3), such as a composable content block given its
 * scope, composer and changed flags.
 */
public interface ky6 extends Function3 {
}
