// Stand-in for the ads SDK's client bid callback: told the bid's outcome (a success or a failure); no bid runs here.
package unnamed;

public interface BiddingListener {
    void onResult(BiddingOutcome outcome);
}
