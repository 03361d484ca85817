/*
 * Runs a callback after an initial delay and then repeatedly at a fixed interval on the handler's
 * thread. Each tick posts a message whose what field is a new generation number, and only a
 * message matching the latest generation runs its task. Rescheduling thus makes older pending
 * messages stale without removing them from the queue.
 */
package com.yandex.pulse.processcpu;

import android.os.Message;

import com.yandex.pulse.metrics.WeakHandler;
import com.yandex.pulse.metrics.WeakHandler$Callback;

class MeasurementScheduler {
    private final MeasurementScheduler$Callback callback;
    // Held strongly here because the handler only keeps a weak reference to it.
    private final WeakHandler$Callback handlerCallback;
    private final WeakHandler handler;

    private MeasurementScheduler$SchedulingTask schedulingTask;
    private long intervalMillis;
    private int generation;

    public MeasurementScheduler(MeasurementScheduler$Callback callback) {
        handlerCallback = this::handleMessage;
        handler = new WeakHandler(handlerCallback);
        this.callback = callback;
    }

    public void schedule(long delayMillis, long intervalMillis) {
        if (schedulingTask != null) {
            schedulingTask.cancel();
        }
        this.intervalMillis = intervalMillis;
        scheduleDelayed(delayMillis);
    }

    final void onTick() {
        // The next tick is posted after the callback returns.
        callback.onScheduled();
        scheduleDelayed(intervalMillis);
    }

    private void scheduleDelayed(long delayMillis) {
        schedulingTask = new MeasurementScheduler$SchedulingTask(this);
        generation++;
        handler.sendEmptyMessageDelayed(generation, delayMillis);
    }

    private void handleMessage(Message msg) {
        // For example, after generation 3 is posted a reschedule posts 4, so message 3 arrives
        // stale and is ignored.
        if (msg.what == generation && schedulingTask != null) {
            schedulingTask.run();
        }
    }
}
