package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread creates
     * this.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadHandler() {
    }
}
