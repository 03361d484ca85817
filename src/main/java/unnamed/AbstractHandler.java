package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Abstract base implementing Function3 and adding no members of its own.
 */
public abstract class AbstractHandler implements Function3 {
}
