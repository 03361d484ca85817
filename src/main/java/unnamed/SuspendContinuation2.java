/*
 * Holds the saved state for resuming either AdController.prepareAdData or HttpCall.readResponse.
 * The constructor used decides which one, and invokeSuspend re-enters that function with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of two suspend functions: AdController.prepareAdData (built with its controller)
 * and HttpCall.readResponse (built with its call).
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public PreloadResult state;
    public HttpCall currentCall;
    public okhttp3.Request currentRequest;
    public okhttp3.Response currentResponse;
    public okhttp3.HttpUrl currentUrl;
    public Object result;
    public int label;
    public final AdController owner;
    public final HttpCall call;

    public SuspendContinuation2(AdController adController, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = adController;
        this.call = null;
    }

    public SuspendContinuation2(HttpCall httpCall, ContinuationImpl continuation) {
        super(continuation);
        this.owner = null;
        this.call = httpCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Exactly one of call and owner is non-null, so this check picks the function to resume.
        // Setting the sign bit of label marks this as a resumption of this continuation rather
        // than a fresh call.
        if (this.call != null) {
            this.label |= Integer.MIN_VALUE;
            return call.readResponse(null, null, null, this);
        }
        this.label |= Integer.MIN_VALUE;
        return owner.prepareAdData(null, null, this);
    }
}
