package unnamed.bvs;

/**
 * Named only by BaseViewState.bindDivData (DivKit code merged in), which nothing calls: the
 * callback holder it registers the binding's callback with, no body.
 */
public interface ViewCallback {
    void addCallback(BindingTask callback);
}
