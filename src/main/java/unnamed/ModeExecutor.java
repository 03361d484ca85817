/*
 * Executor whose behavior is fixed by a mode byte. Modes 1 and 2 run the task at once on the
 * calling thread. Any value other than 0, 1 or 2, negative bytes included, posts the task to the
 * main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final byte threadMode;

    public ModeExecutor(byte mode) {
        this.threadMode = mode;
    }

    private final void dispatch(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable command) {
        switch (threadMode) {
            case 0 -> {
                // Mode 0 does not run the task.
            }
            case 1 -> {
                command.run();
            }
            case 2 -> {
                command.run();
            }
            default -> {
                // A new Handler is created for every task. Tasks posted this way run later on the
                // main thread, in the order they were posted.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(command);
            }
        }
    }
}
