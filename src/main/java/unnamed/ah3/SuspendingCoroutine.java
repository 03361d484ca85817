package unnamed.ah3;

import androidx.datastore.core.Storage;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ChainPolicy;
import unnamed.ChainedRequest;

/**
 * The data store AppHelper3 builds: a ChainedRequest. Not unnamed.SuspendingCoroutine, the
 * coroutine bodies of the same name in other files.
 */
public final class SuspendingCoroutine extends ChainedRequest {
    public SuspendingCoroutine(Storage storage, List initTasks, ChainPolicy policy, CoroutineScope scope) {
        super(storage, initTasks, policy, scope);
    }
}
