package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * A serialization failure with a message, such as a polymorphic subclass that has no registered
 * serializer (MediaMetadataUtils.throwSubclassNotFound).
 */
public class SerializationError extends SerializationException {
    public SerializationError(String message) {
        super(message);
    }
}
