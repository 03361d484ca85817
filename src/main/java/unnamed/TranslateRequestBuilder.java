/*
 * Builds TranslateRequest messages, with every building step taken from the protobuf lite builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TranslateRequest; everything comes from GeneratedMessageLite.Builder.
 */
public final class TranslateRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public TranslateRequestBuilder() {
        // Starting from the default instance means a new builder begins with each field at its
        // default value.
        super(TranslateRequest.getDefaultInstance());
    }
}
