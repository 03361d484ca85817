package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function posted to a Handler as a Runnable: run calls it once, on the handler's thread. kind
 * only tells the posting sites apart (3 view holder, 4 camera callback, 8 OCR session).
 */
public final class MainThreadTask implements Runnable {
    public final Function0 task;
    public final byte kind;

    public MainThreadTask(Function0 task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
