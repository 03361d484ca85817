package unnamed;

/**
 * The config's rules for offering offline packages: whether the offer is on, the largest total
 * package size it is made for, how many days pass before it repeats, and how many days without
 * offline use must pass before it shows.
 */
public final class OfflineOfferSettings {
    public final boolean enabled;
    public final int maxSizeMb;
    public final long intervalDays;
    public final int inactiveDays;

    public OfflineOfferSettings(boolean enabled, int maxSizeMb, long intervalDays, int inactiveDays) {
        this.enabled = enabled;
        this.maxSizeMb = maxSizeMb;
        this.intervalDays = intervalDays;
        this.inactiveDays = inactiveDays;
    }

    public final int spaceLimitMb() {
        return this.maxSizeMb;
    }

    public final long repeatAfterDays() {
        return this.intervalDays;
    }

    public final int usageTimeoutDays() {
        return this.inactiveDays;
    }
}
