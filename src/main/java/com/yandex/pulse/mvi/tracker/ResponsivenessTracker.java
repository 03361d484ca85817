/*
 * Collects interaction timing for the responsiveness tracker. recordDuration folds each measured
 * interaction into the shared DurationStats: it raises the count and keeps a short sorted list of
 * durations. storeEventTime files the time of a touch under its pointer id in eventsById.
 * Recording happens only while the recording flag is set, and the constructor builds the handler,
 * the frame task and the stats before any of these can be used.
 */
package com.yandex.pulse.mvi.tracker;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.DialogMessageHandler;
import unnamed.TrackerHandlerCallback;
import unnamed.PendingTouch;
import unnamed.TimePoint;
import unnamed.Callback3;
import unnamed.ByteCodec;
import unnamed.TimeSource;
import unnamed.DurationStats;
import unnamed.TouchEvent;
import unnamed.TrackerTask;

public class ResponsivenessTracker {
    private final Callback3 mObservationCallback;
    public boolean recordingEnabled;
    public boolean recording;
    public final TimeSource timeSource;
    public final DurationStats histogram;
    public final TrackerTask frameCallback;
    /**
     * Maps pointer id to a PendingTouch; a later event for the same id replaces the earlier entry,
     * because SparseArray.put overwrites.
     */
    public final SparseArray eventsById;
    public final long initialDelay;
    public final long minDuration;
    public final DialogMessageHandler observationHandler;
    public final boolean active;

    public ResponsivenessTracker(TimeSource timeSource, long minDuration) {
        this.histogram = new DurationStats();
        this.histogram.longest = new ArrayList<>();
        this.eventsById = new SparseArray();
        this.mObservationCallback = new TrackerHandlerCallback(this, (byte) 0);
        this.observationHandler = new DialogMessageHandler(mObservationCallback);
        this.timeSource = timeSource;
        // The minimum duration is never below 1000, so a requested 500 becomes 1000 while 2500
        // stays 2500.
        this.minDuration = Math.max(minDuration, 1000L);
        this.active = true;
        this.frameCallback = new TrackerTask(this, (byte) 1);
        this.initialDelay = Math.max(0L, 0L);
    }

    public final void recordDuration(Long reportedDuration, TimePoint interactionStart, TimePoint interactionEnd) {
        // With recording false the call does nothing: neither the count nor the list changes.
        if (recording) {
            // Takes the larger of the measured span and the reported value, with a null report
            // counting as 0; start 100, end 350 and report 400 give 400.
            long duration = Math.max(interactionEnd.millis - interactionStart.millis, reportedDuration == null ? 0L : ((Long) reportedDuration).longValue());
            DurationStats stats = this.histogram;
            ArrayList longest = stats.longest;
            // The count rises before the short-duration check, so durations of 0 or 1 are counted
            // but never enter the list.
            stats.count++;
            if (duration <= 1) {
                return;
            }
            // Keeps at most ten durations, sorted by the comparator; the last one is dropped on overflow.
            int index = Collections.binarySearch(longest, duration, new ByteCodec((byte) 12));
            // binarySearch returns -(insertion point) - 1 when the value is absent, so -3 maps to
            // position 2; an equal value found at an index is inserted there, which keeps
            // duplicates.
            longest.add(index < 0 ? -index - 1 : index, Long.valueOf(duration));
            if (longest.size() > 10) {
                longest.remove(longest.size() - 1);
            }
        }
    }

    public final void storeEventTime(TouchEvent event) {
        TimePoint eventTime = new TimePoint(event.time);
        int pointerIndex = 0;
        // Action 5 carries the pointer index in bits 8-15.
        if (event.getActionMasked() == 5) {
            // Masking with 65280 and shifting by 8 turns action 0x0105 into index 1; every other
            // action uses index 0.
            pointerIndex = (event.action & 65280) >> 8;
        }
        // The index must lie within pointerIds, or the array access throws.
        int pointerId = event.pointerIds[pointerIndex];
        this.eventsById.put(pointerId, new PendingTouch(eventTime));
    }
}
