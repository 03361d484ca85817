package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Combines MessageLiteOrBuilder with Cloneable and declares no methods of its own.
 */
public interface CloneableMessage extends MessageLiteOrBuilder, Cloneable {
}
