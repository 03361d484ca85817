package unnamed;

/**
 * The feature an event comes from. PromoAnalytics.sourceName maps each by its ordinal, so the
 * order is fixed.
 */
public enum FeatureSource {
    TEXT,
    C3PO,
    CAMERA,
    OFFLINE,
    TUTOR,
    DIALOGUE,
    COLLECTIONS,
    SITES
}
