/*
 * Holds a single SubscriptionState as a StateBase subtype.
 */
package unnamed;

public final class SubscriptionStateHolder extends StateBase {
   public final SubscriptionState state;

   public SubscriptionStateHolder(SubscriptionState state) {
      this.state = state;
   }
}
