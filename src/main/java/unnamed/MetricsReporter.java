/*
 * Receives metrics under a Named scope and a name. Additional and key metrics carry a timestamp, a
 * label and an extra string. Total scores carry a metrics map, and the startup-specific variant
 * also takes a label.
 */
package unnamed;

import java.util.Map;

public interface MetricsReporter {
    void reportAdditionalMetric(Named scope, String name, long timestamp, String label, String extra);

    void reportKeyMetric(Named scope, String name, long timestamp, double value, String label, String extra);

    void reportTotalScore(Named scope, String name, double score, Map metrics);

    void reportTotalScoreStartupSpecific(Named scope, String name, double score, Map metrics, String label);
}
