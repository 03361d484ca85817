package unnamed.bvs;

/**
 * Named only by BaseViewState.bindDivData (DivKit code merged in), which nothing calls: the div
 * component whose binder it uses, no body.
 */
public final class DivComponent {
    public DivBinder binder;
}
