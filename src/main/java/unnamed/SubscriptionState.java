package unnamed;

/**
 * The subscription state a SubscriptionStateHolder holds (MultiWrapperRest's runAndWatch target).
 * GUESS: the built callers use no member of it yet.
 */
public interface SubscriptionState {
}
