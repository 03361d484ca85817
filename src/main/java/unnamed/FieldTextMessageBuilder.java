/*
 * A protobuf-lite builder whose message starts from FieldTextMessage's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FieldTextMessage; everything comes from GeneratedMessageLite.Builder.
 */
public final class FieldTextMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FieldTextMessageBuilder() {
        // The builder works on a copy seeded from this shared default instance.
        super(FieldTextMessage.getDefaultInstance());
    }
}
