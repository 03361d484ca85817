// Stand-in for DivKit's expression list (a gradient's colours): a resolves it, b subscribes to it.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class td6 {
    public abstract List a(ExpressionScope resolver);

    public abstract ay3 b(ExpressionScope resolver, Function1 callback);
}
