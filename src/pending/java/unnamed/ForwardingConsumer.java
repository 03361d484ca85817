/*
 * Consumer that forwards each HttpCall to the consumer stored in its owner's holder, and both kind
 * branches forward in the same way.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final byte kind;
    public final ConsumerOwner owner;

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        ConsumerOwner consumerOwner = this.owner;
        switch (b) {
            case 0:
                // Anything that is not an HttpCall fails here with a ClassCastException before it
                // is forwarded.
                HttpCall httpCall = (HttpCall) obj;
                ((Consumer) consumerOwner.holder.consumer).accept(httpCall);
                return;
            default:
                HttpCall call = (HttpCall) obj;
                ((Consumer) consumerOwner.holder.consumer).accept(call);
                return;
        }
    }

    public ForwardingConsumer(ConsumerOwner consumerOwner, int i, Object obj, byte b) {
        this.kind = b;
        this.owner = consumerOwner;
    }
}
