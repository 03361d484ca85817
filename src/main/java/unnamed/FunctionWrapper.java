/*
 * Adapts a Kotlin one-argument function into a ChainPolicy, so apply just invokes the stored
 * function on the given exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements ChainPolicy {
    public Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(WrappedIOException input) {
        return this.function.invoke(input);
    }

    public FunctionWrapper() {
    }
}
