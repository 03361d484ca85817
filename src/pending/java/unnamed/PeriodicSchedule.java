/*
 * Resolver that repeats a duration-based spec without end. Play time is shifted by the offset and
 * folded into one period before the wrapped spec's c and f are called, and the duration is
 * reported as Long.MAX_VALUE. The second constructor turns the spec's d() plus e() and a
 * millisecond offset into nanoseconds.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class PeriodicSchedule implements Resolver {
    public final Object base;
    public final long period;
    public final long offset;

    public PeriodicSchedule(long period, long offset, String base) {
        this.base = base;
        this.period = period;
        this.offset = offset;
    }

    public PeriodicSchedule(DurationBasedSpec spec, long offsetMillis) {
        this.base = spec;
        int delay = spec.d();
        // Milliseconds to nanoseconds: d() 100 and e() 300 give a period of 400,000,000.
        this.period = (spec.e() + delay) * 1000000L;
        this.offset = offsetMillis * 1000000L;
    }

    @Override // unnamed.Resolver
    public boolean a() {
        return true;
    }

    @Override // unnamed.Resolver
    public long b(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return Long.MAX_VALUE;
    }

    @Override // unnamed.Resolver
    public AnimationVector c(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        // Value and velocity lookups both fold time into the current cycle and pass the velocity
        // chosen by resolveOffsetSpec as the spec's fourth argument.
        return ((DurationBasedSpec) this.base).c(toCycleTime(playTime), start, end, resolveOffsetSpec(playTime, start, velocity, end));
    }

    @Override // unnamed.Resolver
    public AnimationVector f(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((DurationBasedSpec) this.base).f(toCycleTime(playTime), start, end, resolveOffsetSpec(playTime, start, velocity, end));
    }

    public long toCycleTime(long playTime) {
        long shifted = playTime + this.offset;
        // A shifted time of zero or less clamps to the start of the cycle.
        if (shifted <= 0) {
            return 0L;
        }
        long period = this.period;
        // Remainder within the period: period 400, offset 100 and playTime 950 give 1050 - 2 * 400
        // = 250.
        return shifted - ((shifted / period) * period);
    }

    // once past the first period, uses the value reached at the offset
    public AnimationVector resolveOffsetSpec(long playTime, AnimationVector start, AnimationVector velocity, AnimationVector end) {
        long offset = this.offset;
        long period = this.period;
        // With period 400 and offset 100 the switch happens once playTime exceeds 300, after which
        // the spec's value at time 300 replaces the caller's velocity; before that the given
        // velocity is passed through.
        if (playTime + offset > period) {
            return ((DurationBasedSpec) this.base).c(period - offset, start, end, velocity);
        }
        return velocity;
    }
}
