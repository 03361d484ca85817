package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The serialization library's failures as the generated serializers raise them. Each method
 * throws; nothing after a call runs.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** An encoder or decoder of the wrong format: the message followed by the class met. */
    public static void unexpectedType(KClass type, String message) {
        throw new IllegalStateException(message + type);
    }

    /** Required fields missing: the bits of goldenMask not set in seen name them. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** A field index the serializer does not know. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
