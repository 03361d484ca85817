/*
 * Bridges a result callback to a handler registered on a host. onResult does no handling inline;
 * it posts a DispatchRunnable4 carrying this dispatcher and the result to the host's handler.
 * dispatchEvent looks up the handler registered under this dispatcher's key in the host registry
 * and passes it the result.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class EventDispatcher3 implements ResultCallback6 {
    public final EventHost host;
    public final EventId id;
    public PendingState pendingState = null;
    public Set subscriptions = null;
    public boolean active = false;
    public final EventKey key;

    public EventDispatcher3(EventHost host, EventId id, EventKey key) {
        // A null host fails here with NullPointerException instead of later inside onResult.
        Objects.requireNonNull(host);
        this.host = host;
        this.id = id;
        this.key = key;
    }

    @Override
    public final void onResult(CallbackResult result) {
        DispatchRunnable4 runnable = new DispatchRunnable4(this, result, (byte) 29);
        host.handler.post(runnable);
    }

    public final void dispatchEvent(CallbackResult result) {
        // The registry is read on each call, so the handler currently registered under the key is
        // used; if none is registered, the result is dropped.
        EventHandler listener = (EventHandler) host.registry.get(key);
        if (listener != null) {
            listener.handle(result);
        }
    }
}
