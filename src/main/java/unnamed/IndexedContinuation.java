/*
 * Keeps an int array, the last result and a label for ChangedKeysCollector.filterChangedKeys.
 * Resuming stores the result, sets the sign bit of label and re-enters filterChangedKeys with null
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class IndexedContinuation extends ContinuationImpl {
    public int[] indices;
    public Object result;
    public int label;
    public final ChangedKeysCollector owner;

    public IndexedContinuation(ChangedKeysCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterChangedKeys(null, this);
    }
}
