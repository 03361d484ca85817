/*
 * Immutable command describing a subscription to add: an id, an interval policy and the channel
 * that receives results. Equality and hashing cover all three fields, so two commands holding the
 * same values match as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddSubscription implements SubscriptionCommand {

    public final long subscriptionId;
    public final ResultMapper3 intervalPolicy;
    public final ResultChannel resultChannel;

    public AddSubscription(long subscriptionId, ResultMapper3 intervalPolicy, ResultChannel resultChannel) {
        this.subscriptionId = subscriptionId;
        this.intervalPolicy = intervalPolicy;
        this.resultChannel = resultChannel;
    }

    /**
     * Ids are compared as primitives and the policy with its own equals. The channel goes through
     * Intrinsics.areEqual, which also treats two null channels as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddSubscription) {
                AddSubscription addSubscription = (AddSubscription) obj;
                if (this.subscriptionId == addSubscription.subscriptionId && 
                    this.intervalPolicy.equals(addSubscription.intervalPolicy) && 
                    Intrinsics.areEqual(this.resultChannel, addSubscription.resultChannel)) {
                    return true;
                }
            }
            return false;
        } else return true;
    }

    /**
     * The hash is built as (idHash*31 + policyHash)*31, passed through HashCodes.combine with 31
     * and a constant false, and then the channel hash is added.
     */
    @Override
    public final int hashCode() {
        return this.resultChannel.hashCode() + HashCodes.combine(((this.intervalPolicy.hashCode() + (Long.hashCode(this.subscriptionId) * 31)) * 31), 31, false);
    }

    /**
     * replayLatest is always printed as false, matching the constant false folded into the hash.
     */
    @Override
    public final String toString() {
        return "AddSubscription(subscriptionId=" + this.subscriptionId + ", intervalPolicy=" + this.intervalPolicy + ", replayLatest=false, resultChannel=" + this.resultChannel + ")";
    }
}
