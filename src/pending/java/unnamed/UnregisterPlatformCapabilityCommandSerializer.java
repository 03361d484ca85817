package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for a payload with one string element, "capabilityId", at index 0.
 */
public final class UnregisterPlatformCapabilityCommandSerializer implements q07 {
    public static final UnregisterPlatformCapabilityCommandSerializer INSTANCE = new UnregisterPlatformCapabilityCommandSerializer();

    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor pluginGeneratedDescriptor = new GeneratedDescriptor("com.yandex.quark.js.command.Command.UnregisterPlatformCapabilityCommand.Payload", INSTANCE, 1);
        pluginGeneratedDescriptor.addElement("capabilityId", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override // unnamed.q07
    public final Serializer[] childSerializers() {
        return new Serializer[]{jmd.a};
    }

    @Override
    public final Object deserialize(PrimitiveReader decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader beginStructure = decoder.getEncoder(serialDescriptor);
        boolean decoding = true;
        String string = null;
        // Bit 0 is set once element 0 has been read, and the mask is handed to the payload
        // constructor.
        int seenMask = 0;
        while (decoding) {
            // A result of -1 ends the loop. Index 0 is the only known element, and any other index
            // goes to throwUnknownFieldIndex and yields null.
            int i = beginStructure.getSize(serialDescriptor);
            if (i != -1) {
                if (i == 0) {
                    string = beginStructure.getString(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    BundleCodec.throwUnknownFieldIndex(i);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.skipField(serialDescriptor);
        return new UnregisterPlatformCapabilityPayload(seenMask, string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        UnregisterPlatformCapabilityPayload payload = (UnregisterPlatformCapabilityPayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginAnnotation(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, payload.a);
        output.endStructure(serialDescriptor);
    }

    @Override // unnamed.q07
    public final Serializer[] typeParametersSerializers() {
        return TextRowHelper.EMPTY_SERIALIZERS;
    }
}
