/*
 * Coroutine continuation for a suspended SuspendDataSource.save call. The key, callback and owner
 * fields are slots where save can keep its locals across a suspension. invokeSuspend records the
 * result and re-enters save with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class SaveContinuation extends ContinuationImpl {
    public String key;
    public Function1 callback;
    public ContinuationSlot owner;
    public Object result;
    public int label;
    public final SuspendDataSource dataSource;

    public SaveContinuation(SuspendDataSource suspendDataSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dataSource = suspendDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resume rather than a fresh call, which is why
        // save is re-entered here with null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.save(null, null, this);
    }
}
