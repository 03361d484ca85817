/*
 * Keeps the suspended state of CollectionsRepository.loadCollections. On resume, invokeSuspend
 * stores the result and re-enters loadCollections with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl
{
    public int state;
    public final CollectionsRepository owner;
    public Object result;
    
    public ResumeContinuation7(final CollectionsRepository owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of state marks this continuation as resumed before loadCollections
        // is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCollections(this);
    }
}
