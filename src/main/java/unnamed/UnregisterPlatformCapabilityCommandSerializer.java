/*
 * kotlinx.serialization serializer for the unregister-platform-capability payload, a structure
 * with one required string element, capabilityId. The static descriptor declares that single
 * element at index 0, and childSerializers supplies StringSerializer for it. serialize and
 * deserialize both walk the structure through that descriptor between beginStructure and
 * endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnregisterPlatformCapabilityCommandSerializer implements GeneratedSerializer {
    public static final UnregisterPlatformCapabilityCommandSerializer INSTANCE = new UnregisterPlatformCapabilityCommandSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quark.js.command.Command.UnregisterPlatformCapabilityCommand.Payload", INSTANCE, 1);
        // The false argument marks capabilityId as not optional.
        pluginGeneratedDescriptor.addElement("capabilityId", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        String string = null;
        // Bit 0 records that capabilityId was read. The mask goes to the payload together with the
        // string, so the payload can tell whether the element appeared. For example, input without
        // the field ends with mask 0 and a null string.
        int seenMask = 0;
        while (decoding) {
            // A result of -1 ends the loop. Index 0 is the only known element, and any other index
            // throws UnknownFieldException.
            int i = beginStructure.decodeElementIndex(serialDescriptor);
            if (i != -1) {
                if (i == 0) {
                    string = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(i);
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs only after the loop ends normally, because an unknown index throws
        // before it is reached.
        beginStructure.endStructure(serialDescriptor);
        return new UnregisterPlatformCapabilityPayload(seenMask, string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnregisterPlatformCapabilityPayload payload = (UnregisterPlatformCapabilityPayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Writes only the element at index 0, matching the one-element descriptor.
        output.encodeStringElement(serialDescriptor, 0, payload.capabilityId);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload type has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
