package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Config entry that holds the metrica ping observer settings; an absent entry gives the defaults.
 */
public final class MetricaPingConfigContainer {
    public final MetricaPingObserverConfig config;

    /**
     * seenMask comes from the serializer; bit 0 marks that the config was present.
     */
    public MetricaPingConfigContainer(int seenMask, MetricaPingObserverConfig config) {
        this.config = (seenMask & 1) != 0 ? config : new MetricaPingObserverConfig();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MetricaPingConfigContainer && Intrinsics.areEqual(this.config, ((MetricaPingConfigContainer) obj).config);
    }

    public final int hashCode() {
        return this.config == null ? 0 : this.config.hashCode();
    }

    public final String toString() {
        return "MetricaPingObserverConfigContainer(metricaPingObserverConfig=" + this.config + ")";
    }
}
