/*
 * Holds the suspended state of SequenceLoader.load between resumptions and re-enters load with
 * itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int index;
    public final SequenceLoader owner;
    public ResultHolder result;
    public int size;
    public long startTime;
    public ProgressHolder target;
    public Object value;
    public int valueFlags;

    public ContinuationState(SequenceLoader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit is set before re-entering load, marking the call as a resumption whose
        // result is in value.
        this.valueFlags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
