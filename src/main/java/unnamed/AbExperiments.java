/*
 * Holds the two values a report is tagged with and compares by value: two instances are equal when
 * both their experiments strings and test-id sets are equal, a null field matching only null.
 */
package unnamed;

import java.util.Set;

/**
 * The experiments a report is tagged with: the experiments string and the test ids.
 */
public final class AbExperiments {
    public final String experiments;
    public final Set testIds;

    public AbExperiments(String experiments, Set testIds) {
        this.experiments = experiments;
        this.testIds = testIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbExperiments)) {
            return false;
        }
        AbExperiments other = (AbExperiments) obj;
        return java.util.Objects.equals(experiments, other.experiments) && java.util.Objects.equals(testIds, other.testIds);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike, as hash
        // maps and sets need.
        return java.util.Objects.hash(experiments, testIds);
    }
}
