package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2), such as a composable body given its composer
 * and changed flags.
 */
public interface iy6 extends Function2 {
}
