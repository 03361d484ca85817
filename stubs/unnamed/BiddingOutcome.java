// Stand-in for the ads SDK's outcome of a client bid (a success or a failure).
package unnamed;

public abstract class BiddingOutcome {
}
