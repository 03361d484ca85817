package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread that camera callbacks run on, with a handler bound to its looper.
 */
public final class CameraThread {
    public final HandlerThread handlerThread;
    public final Handler handler;

    public CameraThread(HandlerThread handlerThread, Handler handler) {
        this.handlerThread = handlerThread;
        this.handler = handler;
    }

    public final Handler getHandler() {
        return this.handler;
    }
}
