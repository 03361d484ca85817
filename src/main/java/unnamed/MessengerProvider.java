package unnamed;

import android.os.Messenger;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The messenger of a bound service, which comes once the service is connected (SuspendingTask kind
 * 10 waits for it).
 */
public final class MessengerProvider {
    public final CompletableDeferred<Messenger> pendingMessenger = CompletableDeferredKt.CompletableDeferred(null);
}
