package unnamed;

import androidx.core.util.Consumer;

/**
 * The callbacks of one CancellableTask, shared by the task and its FutureTaskRunner. The runner
 * reads them only when it delivers, so a callback cleared by cancel() is not called any more.
 */
public final class TaskCallbacks {
    public Consumer onSuccess;
    public Consumer onError;
    public Runnable onCancel;
}
