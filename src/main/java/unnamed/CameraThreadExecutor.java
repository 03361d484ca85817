package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the camera thread by posting them to its handler.
 */
public final class CameraThreadExecutor implements Executor {
    public final CameraThread thread;
    public final byte kind;

    public CameraThreadExecutor(CameraThread thread, byte kind) {
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        this.thread.getHandler().post(command);
    }
}
