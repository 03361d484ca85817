/*
 * Continuation for SerializedRunner.tryWithLock: when resumed, it stores the incoming result,
 * marks label, and calls tryWithLock again with itself as the continuation and null as the first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializedRunner2 extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public boolean flag;
    public Object result;
    public int label;
    public final SerializedRunner runner;

    public SerializedRunner2(SerializedRunner serializedRunner, ContinuationImpl completion) {
        super(completion);
        this.runner = serializedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.runner.tryWithLock(null, this);
    }
}
