package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.translate.core.ExecutorTask;
import ru.yandex.translate.utils.NetworkUtils;

/**
 * Downloads the files of offline packages. OfflinePackageService starts the tasks on executor,
 * keyed in tasks; every task message that reaches handler is passed on to the observers on the main
 * thread.
 */
public final class FileLoader extends Observable implements Handler.Callback {
    public final Context context;
    public final RepositoryHolder client;
    public final OfflineAnalytics config;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final HashMap<String, ExecutorTask> tasks = new HashMap<>();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public FileLoader(Context context, RepositoryHolder client, OfflineAnalytics config) {
        // The application context, so this long-lived loader keeps no activity alive.
        this.context = context.getApplicationContext();
        this.client = client;
        this.config = config;
    }

    public final boolean isOnline() {
        return NetworkUtils.isOnline(this.context);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        setChanged();
        notifyObservers(msg);
        return true;
    }
}
