package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Доступ к хэндлеру главного потока.
 * <p>
 * Использует {@link Handler}, связанный с {@link Looper#getMainLooper()}.
 * </p>
 */
public final class MainThreadHandler {

    public final Handler mainHandler;

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread creates
     * this.
     */
    public MainThreadHandler() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Both kinds build the same handler on the main looper, so kind has no effect.
     */
    public MainThreadHandler(byte kind) {
        switch (kind) {
            case 1:
                mainHandler = new Handler(Looper.getMainLooper());
                return;
            default:
                mainHandler = new Handler(Looper.getMainLooper());
                return;
        }
    }

}
