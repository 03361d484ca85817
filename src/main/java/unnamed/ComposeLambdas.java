package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Named only by AnimationDefaults.defaultSpec, which nothing reads: the member it uses, no body known.
 */
public abstract class ComposeLambdas {
    public static final Function2 DEFAULT_CONTENT = (composer, changed) -> {
        throw new UnsupportedOperationException("ComposeLambdas.DEFAULT_CONTENT: body not known");
    };
}
