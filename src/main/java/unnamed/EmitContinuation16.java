/*
 * Keeps the locals of a suspended EmitterSink.emit call (pending state, item source, iterator,
 * key) and its resume result, and re-enters emit through this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class EmitContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public PendingState pending;
    public ValueEmitter itemSource;
    public Iterator iterator;
    public String key;
    public final EmitterSink emitter;

    public EmitContinuation16(EmitterSink emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
