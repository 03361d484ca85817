package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation25
extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitterSink sink;

    public EmitContinuation25(EmitterSink emitterSink, SuspendContinuation completion) {
        this.sink = emitterSink;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit so emit treats this continuation as a resumption, following the
        // coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
