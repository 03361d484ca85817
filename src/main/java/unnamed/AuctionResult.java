package unnamed;

/**
 * The outcome of one ad request that a report is built from: the ad response received (a
 * NativeAdResponse), or null when there was none.
 */
public final class AuctionResult {
    public final Object response;

    public AuctionResult(Object response) {
        this.response = response;
    }
}
