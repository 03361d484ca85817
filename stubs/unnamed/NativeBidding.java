// Stand-in for the ads SDK's native ad client bid: the waiting caller's continuation is resumed with the bid result.
package unnamed;

import kotlinx.coroutines.Job;

public class NativeBidding extends BiddingTask {
    /** The suspended caller waiting for the result. */
    public unnamed.adsdk.PendingContinuation continuation;

    public NativeBidding(Job timeoutJob) {
        super(timeoutJob);
    }
}
