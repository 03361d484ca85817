package unnamed.bvs;

import unnamed.Disposable2;

/**
 * Named only by BaseViewState.bindDivData (DivKit code merged in), which nothing calls: binds a
 * variable of the given name to the provided data and returns the subscription, no body.
 */
public interface DivBinder {
    Disposable2 bind(String name, Object data, boolean notifyNow, ObserverCallback callback);
}
