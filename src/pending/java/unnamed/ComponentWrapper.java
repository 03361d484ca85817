package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to DelegateBase except declaring MessageLiteOrBuilder.
 */
public final class ComponentWrapper extends DelegateBase implements MessageLiteOrBuilder {

    public ComponentWrapper(ComponentHost componentManager) {
        super(componentManager);
    }
}
