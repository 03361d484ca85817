package unnamed;

/** A command on a subscription, such as AddSubscription. */
public interface SubscriptionCommand {
}
