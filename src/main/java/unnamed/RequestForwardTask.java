/*
 * Runs on the handler's thread and queues event 25, carrying a RequestCallback that wraps the
 * request, on the listeners of the bitmap reached through the helper's secondary value.
 */
package unnamed;

import unnamed.videosize.Request2;
import unnamed.videosize.RequestCallback;

/**
 * Posted by RequestHelper.postOnHandler (DispatchTask3's kind 14): forwards the request to the
 * listeners as event 25.
 */
public final class RequestForwardTask implements Runnable {
    public final RequestHelper helper;
    public final Object request;

    public RequestForwardTask(RequestHelper helper, Object request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public final void run() {
        // A ClassCastException is thrown here if request is not a Request2 or secondaryValue is
        // not a Ref2.
        Request2 request2 = (Request2) this.request;
        Ref2 ref2 = (Ref2) this.helper.secondaryValue;
        ref2.bitmap.listeners.queueEvent(25, new RequestCallback(request2));
    }
}
