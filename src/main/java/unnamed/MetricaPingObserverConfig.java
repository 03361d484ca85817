package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings of the metrica ping observer: whether it runs (true unless set) and the delay between
 * its checks in milliseconds (null when not set).
 */
public final class MetricaPingObserverConfig {
    public final boolean isEnabled;
    public final Long delayBetweenChecksInMs;

    public MetricaPingObserverConfig() {
        this.isEnabled = true;
        this.delayBetweenChecksInMs = null;
    }

    /**
     * seenMask comes from the serializer: bit 0 for isEnabled and bit 1 for the delay; a field
     * not seen keeps its default.
     */
    public MetricaPingObserverConfig(int seenMask, boolean isEnabled, Long delayBetweenChecksInMs) {
        this.isEnabled = (seenMask & 1) != 0 ? isEnabled : true;
        this.delayBetweenChecksInMs = (seenMask & 2) != 0 ? delayBetweenChecksInMs : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricaPingObserverConfig)) {
            return false;
        }
        MetricaPingObserverConfig other = (MetricaPingObserverConfig) obj;
        return this.isEnabled == other.isEnabled && Intrinsics.areEqual(this.delayBetweenChecksInMs, other.delayBetweenChecksInMs);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled) * 31 + (this.delayBetweenChecksInMs == null ? 0 : this.delayBetweenChecksInMs.hashCode());
    }

    public final String toString() {
        return "MetricaPingObserverConfig(isEnabled=" + this.isEnabled + ", delayBetweenChecksInMs=" + this.delayBetweenChecksInMs + ")";
    }
}
