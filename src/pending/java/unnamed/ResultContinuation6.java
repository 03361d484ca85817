/*
 * Continuation for CollectionsRepository.loadCollectionsWithParams. When resumed it keeps the
 * result, sets the sign bit of label and calls the method again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public final CollectionsRepository owner;
    public int label;
    public Object result;

    public ResultContinuation6(CollectionsRepository collectionsRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = collectionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCollectionsWithParams(null, this);
    }
}
