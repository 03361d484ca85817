package unnamed;

/**
 * An entry of the subscriptions list; CallDispatcher keys it as "subs#" followed by its id.
 */
public final class SubscriptionEntry {
    public final Object id;

    public SubscriptionEntry(Object id) {
        this.id = id;
    }
}
