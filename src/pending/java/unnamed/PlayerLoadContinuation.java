/*
 * Kotlin coroutine continuation frame for SuspendOwner.run. It keeps run's locals in fields so
 * they survive between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class PlayerLoadContinuation extends BaseContinuationImpl {
    public InternalSynchronizationState player;
    public SessionHandle session;
    public CacheHolder cache;
    public int count;
    public long endTime;
    public long startTime;
    public int index;
    public int retryCount;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public PlayerLoadContinuation(SuspendOwner suspendOwner, Resumable continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells run it is being resumed with this frame rather than
        // called fresh. run then reads result and continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
