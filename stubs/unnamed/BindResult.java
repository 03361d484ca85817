// Stand-in for the ads SDK's view binding result (whether the binder handled the view, and what it prepared).
package unnamed;

public final class BindResult {
    public final boolean handled;
    public final Object value;

    public BindResult(boolean handled, Object value) {
        this.handled = handled;
        this.value = value;
    }
}
