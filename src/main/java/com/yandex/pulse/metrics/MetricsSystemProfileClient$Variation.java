/*
 * Immutable pair of a trial name and a group name, both set once in the constructor.
 */
package com.yandex.pulse.metrics;

public final class MetricsSystemProfileClient$Variation {
    public MetricsSystemProfileClient$Variation(String trialName, String groupName) {
        this.trialName = trialName;
        this.groupName = groupName;
    }

    public final String trialName;
    public final String groupName;
}
