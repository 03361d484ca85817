package unnamed;

/**
 * Whether the translator may offer offline packages when their list is loaded; the offer is on
 * from the start.
 */
public final class OfflineOfferTracker {
    public boolean enabled = true;
}
