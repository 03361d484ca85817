package unnamed;

/**
 * The answer of a "subscriptionList" query: the request label it was made with and the cursor over
 * the subscribed collections. The receiver closes the cursor.
 */
public final class SubscriptionListResult {
    public final String label;
    public final CollectionRowCursor value;

    public SubscriptionListResult(String label, CollectionRowCursor value) {
        this.label = label;
        this.value = value;
    }
}
