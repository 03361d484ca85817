package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds MessageLiteOrBuilder to DelegateBase; its behaviour comes from the base class.
 */
public final class ContentListDelegate extends DelegateBase implements MessageLiteOrBuilder {
    public ContentListDelegate(DelegateOwner listener) {
        super(listener);
    }
}
