/*
 * Continuation object for a suspended ResourceLoader.load call, with fields for the repository,
 * context, key and store. On resumption it stores the result, sets the label's sign bit, and calls
 * load again with null arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class LoadContinuation2 extends ContinuationImpl {
    public LoadRepository repository;
    public Context context;
    public String key;
    public Object result;
    public int label;
    public jw9 store;
    public final ResourceLoader loader;

    public LoadContinuation2(ResourceLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed for the callee.
        this.label |= Integer.MIN_VALUE;
        return loader.load(null, null, null, this);
    }
}
