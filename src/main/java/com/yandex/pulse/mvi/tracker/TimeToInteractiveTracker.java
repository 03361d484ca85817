/*
 * Holds the state of one time-to-interactive measurement: the times of the first and last events,
 * a pending timestamp and a result time, plus a handler and a timeout task built around this
 * tracker. The constructor stores the time source, result listener, window, maximum duration and
 * enabled flag. reset returns all of that state to its starting values.
 */
package com.yandex.pulse.mvi.tracker;

import unnamed.DialogMessageHandler;
import unnamed.TrackerHandlerCallback;
import unnamed.TimePoint;
import unnamed.Callback3;
import unnamed.Press;
import unnamed.TimeSource;
import unnamed.ResultListener;

public class TimeToInteractiveTracker {
    public final ResultListener sink;
    public final long windowMs;
    public final long maxDuration;
    public final boolean enabled;
    public final TimeSource timeSource;
    public final Press timeoutRunnable;
    public final DialogMessageHandler handler;
    private final Callback3 mHandlerCallback;
    /**
     * -1 means no timestamp is pending; both the constructor and reset set this value.
     */
    public long pendingTimestamp;
    public TimePoint firstEventTime;
    public TimePoint lastEventTime;
    public long resultTime;

    public TimeToInteractiveTracker(TimeSource timeProvider, ResultListener histogramRecorder,
                                    long windowMs, long maxDuration, boolean enabled) {
        this.timeoutRunnable = new Press(this, (byte) 23);
        this.mHandlerCallback = new TrackerHandlerCallback(this, (byte) 1);
        this.handler = new DialogMessageHandler(mHandlerCallback);
        this.pendingTimestamp = -1L;

        this.timeSource = timeProvider;
        this.sink = histogramRecorder;
        this.windowMs = windowMs;
        this.maxDuration = maxDuration;
        this.enabled = enabled;
    }

    public final void reset() {
        // The listener first receives null, then queued messages with what 0 are dropped, so none
        // of them runs against the cleared state.
        sink.onResult(null);
        handler.removeMessages(0);
        firstEventTime = null;
        lastEventTime = null;
        pendingTimestamp = -1L;
        resultTime = 0L;
    }
}
