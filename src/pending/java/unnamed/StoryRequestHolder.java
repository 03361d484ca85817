package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no behaviour of its own. Everything comes from DelegateBase.
 */
public final class StoryRequestHolder extends DelegateBase implements MessageLiteOrBuilder {

    public StoryRequestHolder(DelegateArgs args) {
        super(args);
    }
}
