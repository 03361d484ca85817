/*
 * Tracks a live playback offset together with speed bounds and timing fields, using
 * -9223372036854775807 as the "unset" marker in every offset and time field. The two update
 * methods each derive a new offset from targetOffsetOverride, minOffsetOverride and the two
 * limits, and differ only in whether an override is clamped. Only when the offset actually changes
 * do they store it and reset the three timing fields. Speed starts at 1.0 within bounds 0.97 to
 * 1.03.
 */
package unnamed;

public final class LiveOffsetController {
    public long currentOffset;
    public long lastAdjustTime = -9223372036854775807L;
    public long lastSpeedChangeTime;
    public long lastTargetOffset;
    public final long maxLiveOffset;
    public long maxOffsetLimit;
    public float maxSpeed;
    public final long minLiveOffset;
    public long minOffsetOverride;
    public long minOffsetLimit;
    public float minSpeed;
    public long pendingSpeedChangeTime;
    public float speed;
    public long targetOffsetOverride;

    public LiveOffsetController(long minLiveOffset, long maxLiveOffset) {
        this.minLiveOffset = minLiveOffset;
        this.maxLiveOffset = maxLiveOffset;
        this.targetOffsetOverride = -9223372036854775807L;
        this.minOffsetOverride = -9223372036854775807L;
        this.minOffsetLimit = -9223372036854775807L;
        this.maxOffsetLimit = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speed = 1.0f;
        this.currentOffset = -9223372036854775807L;
        this.lastTargetOffset = -9223372036854775807L;
        this.lastSpeedChangeTime = -9223372036854775807L;
        this.pendingSpeedChangeTime = -9223372036854775807L;
    }

    // The override replaces the target and is still clamped to the limits.
    public void updateTargetLiveOffset() {
        // Example: targetOffsetOverride 5000, minOffsetOverride 3000 and limits 4000 to 8000 give
        // a target of 3000, which is then raised to 4000.
        long target = this.targetOffsetOverride;
        if (target != -9223372036854775807L) {
            long override = this.minOffsetOverride;
            if (override != -9223372036854775807L) {
                target = override;
            }
            long lower = this.minOffsetLimit;
            if (lower != -9223372036854775807L && target < lower) {
                target = lower;
            }
            long upper = this.maxOffsetLimit;
            if (upper != -9223372036854775807L && target > upper) {
                target = upper;
            }
        } else {
            // Without a target override, the result is unset whatever the other fields hold.
            target = -9223372036854775807L;
        }
        // Returning early keeps the timing fields when nothing changed; only a real change
        // restarts the speed-change and adjust timestamps.
        if (this.currentOffset == target) {
            return;
        }
        this.currentOffset = target;
        this.lastTargetOffset = target;
        this.lastSpeedChangeTime = -9223372036854775807L;
        this.pendingSpeedChangeTime = -9223372036854775807L;
        this.lastAdjustTime = -9223372036854775807L;
    }

    // The override is used as is; only the plain target is clamped.
    public void updateLiveOffset() {
        // With the same numbers, minOffsetOverride 3000 is returned as it is. With it unset, a
        // target of 5000 inside 4000 to 8000 stays 5000, and a target of 9000 becomes 8000.
        long target = this.targetOffsetOverride;
        long result;
        if (target != -9223372036854775807L) {
            result = this.minOffsetOverride;
            if (result == -9223372036854775807L) {
                long lower = this.minOffsetLimit;
                if (lower != -9223372036854775807L && target < lower) {
                    target = lower;
                }
                result = this.maxOffsetLimit;
                // When the upper limit is set and the target exceeds it, result keeps the limit;
                // otherwise the lower-clamped target is used.
                if (result == -9223372036854775807L || target <= result) {
                    result = target;
                }
            }
        } else {
            result = -9223372036854775807L;
        }
        // As in updateTargetLiveOffset, an unchanged offset leaves all timing fields untouched.
        if (this.currentOffset == result) {
            return;
        }
        this.currentOffset = result;
        this.lastTargetOffset = result;
        this.lastSpeedChangeTime = -9223372036854775807L;
        this.pendingSpeedChangeTime = -9223372036854775807L;
        this.lastAdjustTime = -9223372036854775807L;
    }
}
