/*
 * A unary operator that ignores its argument and always returns the object passed to its
 * constructor, null included.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class ConstantOperator implements UnaryOperator {
    public final Object value;

    public ConstantOperator(Object obj) {
        this.value = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return this.value;
    }
}
