package unnamed;

import ru.yandex.translate.core.ExecutorTask;
import android.os.Handler;

public final class HandlerDbTask extends ExecutorTask {
    /**
     * Each task always receives a new DbTaskCallback. The name, value and handler are passed
     * straight to ExecutorTask.
     */
    public HandlerDbTask(String str, Object obj, Handler handler) {
        super(str, obj, new DbTaskCallback(), handler);
    }
}
