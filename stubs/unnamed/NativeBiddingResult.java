// Stand-in for the ads SDK's native bid result: the successful bid paired with the ad response it came with.
package unnamed;

public class NativeBiddingResult {
    public final BiddingSuccess success;
    public final NativeAdResponse response;

    public NativeBiddingResult(BiddingSuccess success, NativeAdResponse response) {
        this.success = success;
        this.response = response;
    }
}
