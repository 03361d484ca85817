package unnamed;

/**
 * Base type of the listener types. Its one member is the object encoder role that R8 merged into
 * StatusListener (firebase encoders' ObjectEncoder: MapEntryEncoder, LogEventEncoder and the other
 * encoders override encode; ProtoWriter2 calls it on the encoder registered for a value's class).
 */
public interface BaseListener {
    /**
     * Writes value's fields into context. A listener that is no encoder has none to write.
     */
    default void encode(Object value, Object context) throws java.io.IOException {
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
