/*
 * Returns the fixed HandleWebDirectiveMetadataSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return HandleWebDirectiveMetadataSerializer.INSTANCE;
    }
}
