package unnamed;

import java.util.HashMap;

/**
 * Lifecycle observer built around an array of generated adapters.
 */
public final class RequestHandler implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.GeneratedAdapter[] filters;

    public RequestHandler(androidx.lifecycle.GeneratedAdapter[] filterArr) {
        // The array is stored as given.
        this.filters = filterArr;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner requestScope, androidx.lifecycle.Lifecycle.Event requestData) {
        new HashMap();
        androidx.lifecycle.GeneratedAdapter[] filterArr = this.filters;
        if (filterArr.length > 0) {
            androidx.lifecycle.GeneratedAdapter filter = filterArr[0];
            throw null;
        }
        if (filterArr.length > 0) {
            androidx.lifecycle.GeneratedAdapter filter2 = filterArr[0];
            throw null;
        }
    }
}
