/*
 * Passes each lifecycle event to every stored GeneratedAdapter in two full passes. The first pass
 * gives every adapter the flag false, and the second gives the flag true.
 */
package unnamed;

import java.util.HashMap;

/**
 * Lifecycle observer built around an array of generated adapters.
 */
public final class RequestHandler implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.GeneratedAdapter[] filters;

    public RequestHandler(androidx.lifecycle.GeneratedAdapter[] filterArr) {
        this.filters = filterArr;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner requestScope, androidx.lifecycle.Lifecycle.Event requestData) {
        new HashMap();
        // One logger instance is shared across both passes and all of the adapters.
        androidx.lifecycle.MethodCallsLogger logger = new androidx.lifecycle.MethodCallsLogger();
        androidx.lifecycle.GeneratedAdapter[] filterArr = this.filters;
        for (androidx.lifecycle.GeneratedAdapter filter : filterArr) {
            filter.callMethods(requestScope, requestData, false, logger);
        }
        // The second pass begins only after every adapter has seen the first, so the
        // false-then-true order holds across the whole array.
        for (androidx.lifecycle.GeneratedAdapter filter2 : filterArr) {
            filter2.callMethods(requestScope, requestData, true, logger);
        }
    }
}
