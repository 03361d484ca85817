package unnamed;

/**
 * The "features" section of translate_config.txt. Only the offline offer is kept; it stays null
 * when the section has no offline_offer.
 */
public final class FeaturesSettings {
    public Object offlineOffer;
}
