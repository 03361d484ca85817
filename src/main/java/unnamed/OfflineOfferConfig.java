package unnamed;

/**
 * The offline_offer feature as read from a config: whether the offer is on, the largest total
 * package size it is made for, and the days before it repeats and without offline use before it
 * shows. Absent keys keep 0 and false.
 */
public final class OfflineOfferConfig {
    public boolean enabled;
    public int spaceLimitMb;
    public int repeatAfterDays;
    public int usageTimeoutDays;

    public final void setSpaceLimit(int spaceLimitMb) {
        this.spaceLimitMb = spaceLimitMb;
    }

    public final void setRepeatAfterDays(int repeatAfterDays) {
        this.repeatAfterDays = repeatAfterDays;
    }

    public final void setUsageTimeoutDays(int usageTimeoutDays) {
        this.usageTimeoutDays = usageTimeoutDays;
    }

    public final int spaceLimitMb() {
        return this.spaceLimitMb;
    }

    public final int repeatAfterDays() {
        return this.repeatAfterDays;
    }

    public final int usageTimeoutDays() {
        return this.usageTimeoutDays;
    }
}
