/*
 * Expression holding one constant: resolving ignores the scope, the key is the value itself, and
 * observing calls the callback once, returning Disposable2.EMPTY.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class JustValue extends Expression {
    public final Object value;

    public JustValue(Object value) {
        this.value = value;
    }

    @Override
    public Object resolve(ExpressionScope resolverKey) {
        return this.value;
    }

    @Override
    public final Object key() {
        return this.value;
    }

    @Override
    public final Disposable2 resolveAndObserve(ExpressionScope resolverKey, Function1 callback) {
        callback.invoke(this.value);
        return Disposable2.EMPTY;
    }
}
