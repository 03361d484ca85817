package unnamed.adsdk;

/**
 * Told when an ad's impression is counted (ImpressionTrackerHolder passes it on to the weakly held
 * force-impression tracking listener).
 */
public interface ImpressionListener {
    void notifyImpression();
}
