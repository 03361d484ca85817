package unnamed;

import android.os.Handler;

public final class HandlerDbTask extends DbTask {
    /**
     * Each task always receives a new DbTaskCallback. The name, value and handler are passed
     * straight to DbTask.
     */
    public HandlerDbTask(String str, Object obj, Handler handler) {
        super(str, obj, new DbTaskCallback(), handler);
    }
}
