package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Storage;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * A data store over storage, run by the served library's DataStoreImpl: the init tasks run before
 * the first read, all work runs in scope, and when the stored data can't be read the policy gives
 * the value that replaces it (or throws).
 */
public class ChainedRequest implements DataStore {
    public final DataStoreImpl delegate;

    public ChainedRequest(Storage storage, List initTasks, ChainPolicy policy, CoroutineScope scope) {
        CorruptionHandler handler = (CorruptionException failure, Continuation continuation) ->
                policy.apply(new WrappedIOException(failure.getMessage(), failure));
        this.delegate = new DataStoreImpl(storage, initTasks, handler, scope);
    }

    @Override
    public Flow getData() {
        return this.delegate.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return this.delegate.updateData(transform, continuation);
    }

    /**
     * The suspend function SuspendContinuation re-enters with itself when it resumes
     * (SuspendContinuation is built by nothing in the tree): no body known.
     */
    public Object execute(Continuation continuation) {
        throw new UnsupportedOperationException("ChainedRequest.execute: SuspendContinuation is not built");
    }
}
