// Stand-in for DivKit's binding context: the div context a and the expression resolver b of one bind.
package unnamed;

public class BindingContext {
    public final wz3 a;
    public final ExpressionScope b;

    public BindingContext(wz3 divContext, ExpressionScope resolver) {
        this.a = divContext;
        this.b = resolver;
    }
}
