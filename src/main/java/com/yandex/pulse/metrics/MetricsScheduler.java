package com.yandex.pulse.metrics;

import android.os.Looper;
import android.os.Message;

/**
 * Runs a task on the main thread after a delay. Scheduling again replaces the pending run.
 */
class MetricsScheduler implements WeakHandler$Callback {
    private static final int MSG_RUN_TASK = 0;

    private final Runnable task;
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    MetricsScheduler(Runnable task) {
        this.task = task;
    }

    void schedule(long delayMs) {
        handler.removeMessages(MSG_RUN_TASK);
        handler.sendEmptyMessageDelayed(MSG_RUN_TASK, delayMs);
    }

    void cancel() {
        handler.removeMessages(MSG_RUN_TASK);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_RUN_TASK) {
            task.run();
        }
    }
}
