package unnamed;

/**
 * Common base of the div kinds (state, gallery, custom, grid, tabs, pager and the others); each
 * kind holds its own model, and callers tell the kinds apart with instanceof.
 */
public abstract class BaseHolder2 {
    /**
     * The kind's model (DivKit's div value), read only by BaseViewState.onDivChanged, which nothing
     * calls; which model each kind gives is not in the tree.
     */
    public BaseState getState() {
        throw new UnsupportedOperationException("BaseHolder2.getState (BaseViewState.onDivChanged): no body in the tree");
    }
}
