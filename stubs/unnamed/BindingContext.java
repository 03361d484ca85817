// Stand-in for DivKit's binding context: the div context a and the expression resolver b of one bind.
package unnamed;

public class BindingContext {
    public final wz3 a;
    public final ExpressionScope b;
    /** a and b under the names the overflow menu (ClickActionListener2 kind 20) reads. */
    public final DivContext divContext;
    public final ExpressionScope scope;
    /** a under the name the data binder (BaseViewState.bindDivData) reads. */
    public final DivContext divView;

    public BindingContext(wz3 divContext, ExpressionScope resolver) {
        this.a = divContext;
        this.b = resolver;
        this.divContext = divContext;
        this.scope = resolver;
        this.divView = divContext;
    }

    /** Sets the click listener of an asset link in the bound view; the stand-in binds no views. */
    public void setClickListener(Object link, Object listener) {
    }
}
