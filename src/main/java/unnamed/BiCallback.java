package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, such as a composable body given its composer and changed flags.
 */
public interface BiCallback extends Function2<Object, Object, Object> {
}
