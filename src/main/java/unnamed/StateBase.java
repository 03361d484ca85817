package unnamed;

/**
 * Common base of the state classes (DelegatingState, StateWrapper, TimestampedState,
 * SubscriptionStateHolder, ViewHolderState). It holds nothing itself.
 */
public abstract class StateBase {
}
