package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Observable;
import java.util.concurrent.Executor;

import ru.yandex.translate.core.ExecutorTask;

/**
 * The collections server requests of the sync manager: the running records, top, pre-sync and single
 * collection tasks, and the handler their results come back on. Each result message goes to the observers as it is.
 */
public final class SyncRequests extends Observable {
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
}
