/*
 * A protobuf lite builder that hands the given message instance straight to the library builder's
 * constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ObservableOwner extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ObservableOwner(com.google.protobuf.GeneratedMessageLite ownerHolder) {
        super(ownerHolder);
    }
}
