package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ScopedHandler extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Adds nothing to GeneratedMessageLite.Builder; the default message is passed straight through.
     */
    public ScopedHandler(com.google.protobuf.GeneratedMessageLite scopeOwner) {
        super(scopeOwner);
    }
}
