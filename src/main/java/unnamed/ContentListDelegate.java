package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds MessageLiteOrBuilder to GeneratedMessageLite.Builder; its behaviour comes from the base class.
 */
public final class ContentListDelegate extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ContentListDelegate(com.google.protobuf.GeneratedMessageLite listener) {
        super(listener);
    }
}
