/*
 * Immutable, serializable holder of five optional buffering settings, any of which may be null. A
 * bitmask in the constructor decides which arguments are kept. equals and hashCode both cover all
 * five fields and treat null as a value of its own, so they stay consistent with each other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PlaybackOptimizationConfig {
    public final Integer bufferForPlaybackAfterRebufferMs;
    public final Integer bufferForPlaybackMs;
    public final Integer maxBufferMs;
    public final Integer minBufferMs;
    public final Integer targetBufferBytes;

    /**
     * Each flag bit keeps one argument: 1 minBufferMs, 2 maxBufferMs, 4 bufferForPlaybackMs, 8
     * bufferForPlaybackAfterRebufferMs, 16 targetBufferBytes. With flags 5 (1 plus 4) only
     * minBufferMs and bufferForPlaybackMs are kept, and flags 0 gives all nulls.
     */
    public PlaybackOptimizationConfig(int flags,
            Integer minBufferMs,
            Integer maxBufferMs,
            Integer bufferForPlaybackMs,
            Integer bufferForPlaybackAfterRebufferMs,
            Integer targetBufferBytes) {
        // A clear bit stores null even when the matching argument is non-null, so flags, not the
        // argument, decide presence.
        if ((flags & 1) == 0) {
            this.minBufferMs = null;
        } else {
            this.minBufferMs = minBufferMs;
        }

        if ((flags & 2) == 0) {
            this.maxBufferMs = null;
        } else {
            this.maxBufferMs = maxBufferMs;
        }

        if ((flags & 4) == 0) {
            this.bufferForPlaybackMs = null;
        } else {
            this.bufferForPlaybackMs = bufferForPlaybackMs;
        }

        if ((flags & 8) == 0) {
            this.bufferForPlaybackAfterRebufferMs = null;
        } else {
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        }

        if ((flags & 16) == 0) {
            this.targetBufferBytes = null;
        } else {
            this.targetBufferBytes = targetBufferBytes;
        }
    }


    /**
     * Compares all five fields with null-safe equality, so two configs that are entirely null are
     * equal, and a null field never equals a set one.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackOptimizationConfig)) {
            return false;
        }
        PlaybackOptimizationConfig that = (PlaybackOptimizationConfig) other;
        if (!Intrinsics.areEqual(this.minBufferMs, that.minBufferMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxBufferMs, that.maxBufferMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bufferForPlaybackMs, that.bufferForPlaybackMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bufferForPlaybackAfterRebufferMs, that.bufferForPlaybackAfterRebufferMs)) {
            return false;
        }
        return Intrinsics.areEqual(this.targetBufferBytes, that.targetBufferBytes);
    }

    /**
     * Folds the fields in declaration order as ((((a*31+b)*31+c)*31+d)*31+e), with each null
     * counting as 0. Integer hashes are their values, so a config with only targetBufferBytes=1000
     * hashes to 1000. Overflow wraps silently, as int arithmetic does.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        Integer minBufferMs = this.minBufferMs;
        if (minBufferMs == null) {
            result = 0;
        } else {
            result = minBufferMs.hashCode();
        }
        // Multiplying before each addition makes the field order matter, so swapping the values of
        // two fields usually changes the hash.
        int hash = result * 31;

        Integer maxBufferMs = this.maxBufferMs;
        if (maxBufferMs == null) {
            hash += 0;
        } else {
            hash += maxBufferMs.hashCode();
        }
        int hash2 = hash * 31;

        Integer bufferForPlaybackMs = this.bufferForPlaybackMs;
        if (bufferForPlaybackMs == null) {
            hash2 += 0;
        } else {
            hash2 += bufferForPlaybackMs.hashCode();
        }
        int hash3 = hash2 * 31;

        Integer bufferForPlaybackAfterRebufferMs = this.bufferForPlaybackAfterRebufferMs;
        if (bufferForPlaybackAfterRebufferMs == null) {
            hash3 += 0;
        } else {
            hash3 += bufferForPlaybackAfterRebufferMs.hashCode();
        }
        int hash4 = hash3 * 31;

        Integer targetBufferBytes = this.targetBufferBytes;
        if (targetBufferBytes == null) {
            hash4 += 0;
        } else {
            hash4 += targetBufferBytes.hashCode();
        }
        return hash4;
    }

    /**
     * Null fields print as the text "null"; the label before the parenthesis is the literal string
     * shown here.
     */
    @Override
    public final String toString() {
        return (("PlayBackOptimizationConfig(minBufferMs=" + this.minBufferMs) + ", maxBufferMs=" + this.maxBufferMs) + ", bufferForPlaybackMs=" + this.bufferForPlaybackMs + ", bufferForPlaybackAfterRebufferMs=" + this.bufferForPlaybackAfterRebufferMs + ", targetBufferBytes=" + this.targetBufferBytes + ')';
    }
}
