package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Named by SwitchLambda kind 19 (kind 23 over an AlertSpec, the item list's onSelect), which nothing
 * builds: a one-argument function chosen by kind; no kind's body is known.
 */
public final class CompletionHandler implements Function1 {
    public final Object target;
    public final byte kind;

    public CompletionHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("CompletionHandler kind " + this.kind + ": no body known");
    }
}
