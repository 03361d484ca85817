/*
 * Holds the suspended state of KeyedEmitter.emit. On resume, invokeSuspend saves the incoming
 * result, sets label's top bit and calls emit again with this same object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public final KeyedEmitter collector;
    public Object result;
    public int label;

    public SharedEmitContinuation(KeyedEmitter keyedEmitter, Continuation continuation) {
        super(continuation);
        this.collector=keyedEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to the stored label rather than replacing it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
