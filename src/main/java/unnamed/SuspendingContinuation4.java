/*
 * Holds the state of a suspended SuspendingRequestClient.awaitEach call: the list, the result
 * resumed with and the label. invokeSuspend stores the result and re-enters awaitEach with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SuspendingContinuation4 extends ContinuationImpl {

    public List list;
    public final SuspendingRequestClient owner;
    public Object result;
    public int label;

    public SuspendingContinuation4(SuspendingRequestClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Resumes the suspended call with the given result
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering awaitEach; the lower bits are left
        // unchanged.
        this.label |= 0x80000000;

        return this.owner.awaitEach(null, this);
    }
}
