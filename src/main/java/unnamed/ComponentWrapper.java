/*
 * Builds a protobuf lite message; the constructor passes the message instance straight to
 * GeneratedMessageLite.Builder, which keeps it as the builder's basis.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to GeneratedMessageLite.Builder except declaring MessageLiteOrBuilder.
 */
public final class ComponentWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ComponentWrapper(com.google.protobuf.GeneratedMessageLite componentManager) {
        super(componentManager);
    }
}
