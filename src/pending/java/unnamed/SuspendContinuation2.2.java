package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public HttpCall currentCall;
    public RequestData currentRequest;
    public ResponseData currentResponse;
    public UrlData currentUrl;

    public Object result;
    public int label;
    public final HttpCall call;

    public SuspendContinuation2(HttpCall httpCall, ContinuationImpl continuation) {
        super(continuation);
        this.call = httpCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells convertResponse that it is resuming with this object.
        // The null arguments stand because the state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return call.convertResponse(null, null, null, this);
    }
}
