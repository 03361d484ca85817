// Stand-in for the ads SDK's successful client bid.
package unnamed;

public class BiddingSuccess extends BiddingOutcome {
}
