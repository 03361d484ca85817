package unnamed;

import kotlin.jvm.functions.Function3;

/** A lambda of three arguments: for composable content, the scope, the Composer and the changed flags. */
public interface ThreeArgLambda extends Function3 {
}
