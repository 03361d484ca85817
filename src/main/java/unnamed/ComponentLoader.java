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

/**
 * Unpacks downloaded offline archives. Unpack tasks are keyed in components by archive path and run
 * one at a time on executor, which also removes files, so file operations never overlap. Every task
 * message that reaches handler is passed on to the observers on the main thread.
 */
public final class ComponentLoader extends Observable implements Handler.Callback {
    public final Context context;
    public final OfflineAnalytics settings;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final HashMap<String, ExecutorTask> components = new HashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ComponentLoader(Context context, OfflineAnalytics settings) {
        // The application context, so this long-lived loader keeps no activity alive.
        this.context = context.getApplicationContext();
        this.settings = settings;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        setChanged();
        notifyObservers(msg);
        return true;
    }
}
