/*
 * Adds velocity for axis 26 to VelocityTracker below API 34. addMovement stores, for events with
 * source 4194304, each axis value and time in a 20-slot ring buffer per tracker. computeVelocity
 * turns those samples into a velocity per second kept in the state. getVelocity returns X or Y
 * from the tracker, the stored value for axis 26, or delegates on API 34 and above. Callers need
 * to call addMovement, then computeVelocity, then getVelocity.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class VelocityTrackerCompat {
    /**
     * Weak keys let a tracker's state go away with the tracker, and the synchronized wrapper
     * guards calls from several threads.
     */
    public static final Map<VelocityTracker, FallbackVelocityState>VELOCITY_TRACKER_VELOCITY_STATES =Collections.synchronizedMap(new WeakHashMap());

    public static void addMovement(VelocityTracker tracker, MotionEvent ev) {
        tracker.addMovement(ev);
        // before API 34, scroll velocity of rotary encoder events is tracked here
        if (Build.VERSION.SDK_INT >= 34 || ev.getSource() != 4194304) {
            return;
        }
        Map<VelocityTracker, FallbackVelocityState>map = VELOCITY_TRACKER_VELOCITY_STATES;
        if (!map.containsKey(tracker)) {
            map.put(tracker, new FallbackVelocityState());
        }
        FallbackVelocityState state = map.get(tracker);
        long[] eventTimes = state.eventTimes;
        long eventTime = ev.getEventTime();
        int count = state.sampleCount;
        // A gap over 40 ms since the newest sample clears the history. With samples at 100 and 150
        // ms, the one at 150 starts a new run.
        if (count != 0 && eventTime - eventTimes[state.lastIndex] > 40) {
            count = 0;
            state.sampleCount = 0;
            state.velocity = 0.0f;
        }
        // lastIndex advances before the write and wraps, so 19 becomes 0. Once the count reaches
        // 20, the oldest sample is overwritten.
        int index = (state.lastIndex + 1) % 20;
        state.lastIndex = index;
        if (count != 20) {
            state.sampleCount = count + 1;
        }
        // Each slot holds that event's axis value. computeVelocity divides it by the time since
        // the previous sample.
        state.axisValues[index] = ev.getAxisValue(26);
        eventTimes[state.lastIndex] = eventTime;
    }

    public static void computeVelocity(VelocityTracker tracker) {
        float velocity;
        // Units of 1000 give X and Y per second; the fallback path below also scales its
        // per-millisecond result by 1000.
        tracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        FallbackVelocityState state = VELOCITY_TRACKER_VELOCITY_STATES.get(tracker);
        // A tracker never fed a matching event has no state, and getVelocity then returns 0 for
        // axis 26.
        if (state == null) {
            return;
        }
        float[] values = state.axisValues;
        long[] eventTimes = state.eventTimes;
        int eventCount = state.sampleCount;
        if (eventCount < 2) {
            velocity = 0.0f;
        } else {
            // Index of the oldest kept sample. With lastIndex 3 and 5 samples it is (3+20-4)%20 =
            // 19.
            int startIndex = ((state.lastIndex + 20) - (eventCount - 1)) % 20;
            long newestEventTime = eventTimes[state.lastIndex];
            long eventTime;
            // Drops samples more than 100 ms older than the newest and shrinks sampleCount for
            // good. The loop always stops, because the newest sample passes the test.
            while (true) {
                eventTime = eventTimes[startIndex];
                if (newestEventTime - eventTime <= 100) {
                    break;
                }
                int i = state.sampleCount - 1;
                state.sampleCount = i;
                startIndex = (startIndex + 1) % 20;
                eventCount = i;
            }
            if (eventCount >= 2) {
                // With two samples the velocity is the newer value over the time gap, or 0 when
                // both share a timestamp.
                if (eventCount == 2) {
                    int startIndex2 = (startIndex + 1) % 20;
                    long newestEventTime2 = eventTimes[startIndex2];
                    if (eventTime != newestEventTime2) {
                        velocity = values[startIndex2] / ((float) (newestEventTime2 - eventTime));
                    } else {
                        velocity = 0.0f;
                    }
                } else {
                    // Accumulates an energy-like sum: each interval adds (v - sqrt(2|sum|)) * |v|,
                    // and the first used interval is halved. Intervals with equal timestamps are
                    // skipped. With one interval of value 2 over 1 ms, the sum becomes 4, halved
                    // to 2, and the result is sqrt(2*2) = 2.
                    int duplicateCount = 0;
                    float velocitySum = 0.0f;
                    for (int i = 0; i < state.sampleCount - 1; i++) {
                        long eventTime2 = eventTimes[(i + startIndex) % 20];
                        int startIndex3 = (startIndex + i + 1) % 20;
                        if (eventTimes[startIndex3] != eventTime2) {
                            duplicateCount++;
                            float previousVelocity = velocitySum < 0.0f ? -1.0f : 1.0f;
                            float idealPreviousVelocity = previousVelocity * ((float) Math.sqrt(Math.abs(velocitySum) * 2.0f));
                            float newerVelocity = values[startIndex3] / ((float) (eventTimes[startIndex3] - eventTime2));
                            velocitySum += (newerVelocity - idealPreviousVelocity) * Math.abs(newerVelocity);
                            if (duplicateCount == 1) {
                                velocitySum *= 0.5f;
                            }
                        }
                    }
                    float previousVelocity2 = velocitySum < 0.0f ? -1.0f : 1.0f;
                    velocity = previousVelocity2 * ((float) Math.sqrt(Math.abs(velocitySum) * 2.0f));
                }
            } else {
                velocity = 0.0f;
            }
        }
        // Converts from per millisecond to per second, then clamps to plus or minus
        // Float.MAX_VALUE, the same limit passed to computeCurrentVelocity.
        state.velocity = velocity * 1000.0f;
        float newVelocity = state.velocity;
        float max = Math.abs(Float.MAX_VALUE);
        if (newVelocity < (-max)) {
            state.velocity = -Math.abs(Float.MAX_VALUE);
        } else if (newVelocity > Math.abs(Float.MAX_VALUE)) {
            state.velocity = Math.abs(Float.MAX_VALUE);
        }
    }

    public static float getVelocity(VelocityTracker tracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            return VelocityApi34.getAxisVelocity(tracker, axis);
        }
        // Axes 0 and 1 come from the tracker itself; any axis other than 26 gets 0 here.
        if (axis == 0) {
            return tracker.getXVelocity();
        }
        if (axis == 1) {
            return tracker.getYVelocity();
        }
        FallbackVelocityState state = VELOCITY_TRACKER_VELOCITY_STATES.get(tracker);
        if (state == null || axis != 26) {
            return 0.0f;
        }
        return state.velocity;
    }
}
