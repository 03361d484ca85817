package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * MediaComposeUtils' name for ComposeSwitchLambda's content kinds 23..29 (its static lambdas:
 * label, subtitle, trailing, leading, checkmark, divider and icon; kind 29 is the default
 * branch). It draws through ComposeSwitchLambda of the same kind.
 */
public final class LambdaFactory implements Function2 {
    public final ComposeSwitchLambda content;

    public LambdaFactory(byte kind) {
        this.content = new ComposeSwitchLambda(kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
