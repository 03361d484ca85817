/*
 * Resumes a suspended collect on a held Flow: it stores the value it is resumed with, then calls
 * collect again with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public final Flow $this_createTypeOperatorsMapWithMapOutput;
    public int label;
    public Object result;

    public FlowCollectContinuation3(Flow taintFlow, Continuation continuation) {
        super(continuation);
        this.$this_createTypeOperatorsMapWithMapOutput = taintFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits as they were.
        this.label |= 0x80000000;
        return this.$this_createTypeOperatorsMapWithMapOutput.collect(null, this);
    }
}
