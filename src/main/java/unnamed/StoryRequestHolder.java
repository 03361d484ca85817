package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no behaviour of its own. Everything comes from GeneratedMessageLite.Builder.
 */
public final class StoryRequestHolder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StoryRequestHolder(com.google.protobuf.GeneratedMessageLite args) {
        super(args);
    }
}
