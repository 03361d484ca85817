package unnamed;

/**
 * Key of a subscription set in SubscriptionRegistry (compared by identity).
 */
public class zgh {
}
