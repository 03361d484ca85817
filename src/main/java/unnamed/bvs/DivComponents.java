package unnamed.bvs;

import unnamed.DivContext;

/**
 * Named only by BaseViewState.bindDivData (DivKit code merged in), which nothing calls: the lookup
 * of a div view's component, no body known.
 */
public final class DivComponents {
    private DivComponents() {
    }

    public static DivComponent findComponent(DivContext divView) {
        throw new UnsupportedOperationException("DivComponents.findComponent (BaseViewState.bindDivData): no body in the tree");
    }
}
