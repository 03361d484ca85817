/*
 * Continuation frame for CachedListLoader.loadList that keeps the loaded items, the buffer state
 * and the resume result across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ResultContinuation3 extends ContinuationImpl {
    public final CachedListLoader owner;
    public List items;
    public BufferState buffer;
    public Object result;
    public int label;

    public ResultContinuation3(CachedListLoader cacheListLoader, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = cacheListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before control re-enters
        // loadList with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(this);
    }
}
