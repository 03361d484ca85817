package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.core.util.Consumer;

import java.util.Observable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ru.yandex.translate.core.ExecutorTask;

/**
 * The collections server requests of the sync manager: the running records, top, pre-sync and single
 * collection tasks, and the handler their results come back on. Each result message goes to the observers as it is.
 */
public final class SyncRequests extends Observable implements ConnectionMonitor {
    public final Object api;
    public final Object config;
    public final Executor executor;
    public ExecutorTask recordsTask;
    public ExecutorTask topTask;
    public ExecutorTask preSyncTask;
    public ExecutorTask pendingTask;

    public final Handler callback = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            setChanged();
            notifyObservers(message);
        }
    };

    public SyncRequests(Object api, Object config, Executor executor) {
        this.api = api;
        this.config = config;
        this.executor = executor;
    }

    /** The network monitor the app component builds it with, null when built without one. */
    public FlowHolder network;
    /** Where the requests' errors go (the token error consumer of the app component). */
    public Consumer errors;

    /**
     * As the app component builds it (QuintFactory kind 10): the app, the network monitor, the HTTP
     * layer the requests go through, their format and the consumer of their errors.
     * GUESS: the requests run on a background thread of their own (no input gives an executor).
     */
    public SyncRequests(Context context, FlowHolder network, RepositoryHolder api, Object config, Consumer errors) {
        this(api, config, Executors.newSingleThreadExecutor());
        this.network = network;
        this.errors = errors;
    }

    /** Connected as the network monitor last saw it; without a monitor, taken as connected. */
    @Override
    public boolean isConnected() {
        return !(network instanceof NetworkMonitor) || Boolean.TRUE.equals(((NetworkMonitor) network).connectedFlow.getValue());
    }

    /** What the offline packages' download queue asks before it queues a package. */
    public boolean isOffline() {
        return !isConnected();
    }
}
