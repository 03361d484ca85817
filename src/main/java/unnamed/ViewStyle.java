package unnamed;

/**
 * The style a BaseViewState's getStyle gives; DispatchInvoker kind 0 resolves it. No
 * implementation is known, so only the member it calls.
 */
public interface ViewStyle {
    Object resolve();
}
