package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, such as an action given its value or an effect given its scope.
 */
public interface ValueCallback extends Function1<Object, Object> {
}
