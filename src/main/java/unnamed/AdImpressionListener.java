package unnamed;

/**
 * Told when an ad impression is counted, with its impression data (null when there is none).
 */
public interface AdImpressionListener {
    void onImpression(AdImpressionData2 impressionData);
}
