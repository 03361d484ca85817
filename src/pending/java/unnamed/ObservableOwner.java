package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ObservableOwner extends DelegateBase implements MessageLiteOrBuilder {
    /**
     * Passes the owner holder to the base delegate.
     */
    public ObservableOwner(OwnerHolder ownerHolder) {
        super(ownerHolder);
    }
}
