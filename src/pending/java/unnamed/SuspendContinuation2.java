package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public PreloadResult state;
    public Object result;
    public int label;
    public final AdController owner;

    public SuspendContinuation2(AdController adController, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = adController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed before prepareAdData re-enters
        // with it.
        this.label |= Integer.MIN_VALUE;
        return owner.prepareAdData(null, null, this);
    }
}
