package unnamed;

/** Where a subscription's results are delivered (AddSubscription.resultChannel). */
public interface ResultChannel {
}
