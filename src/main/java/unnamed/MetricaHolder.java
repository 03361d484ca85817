package unnamed;

import kotlin.Lazy;

/**
 * What MetricaClient sends its reports through: the analytics settings (first), checked before each
 * send, and the lazily made reporter (second).
 */
public final class MetricaHolder {
    public final Object first;
    public final Lazy second;

    public MetricaHolder(Lazy reporterProvider, Object settings) {
        this.first = settings;
        this.second = reporterProvider;
    }
}
