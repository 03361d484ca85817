/*
 * kotlinx.serialization serializer for UnregisterWebCapabilityPayload, a structure with one
 * required string element named id. One static descriptor, built with the payload's serial name,
 * serves both directions: serialize writes id at index 0, and deserialize reads elements until the
 * decoder reports the end, recording which ones it saw.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UnregisterWebCapabilityPayloadSerializer implements GeneratedSerializer {
    /**
     * Must stay declared above the static block, which passes INSTANCE into the descriptor; placed
     * below it, the descriptor would receive null.
     */
    public static final UnregisterWebCapabilityPayloadSerializer INSTANCE = new UnregisterWebCapabilityPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quark.js.event.Event.UnregisterWebCapabilityEvent.Payload", UnregisterWebCapabilityPayloadSerializer.INSTANCE, 1);
        // false marks id as not optional.
        generatedDescriptor.addElement("id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, in element order: index 0 is a string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UnregisterWebCapabilityPayloadSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        String stringElement = null;
        // Seen-flag for element 0, turned into bit 0 of the mask passed to the payload
        // constructor.
        boolean b2 = false;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE.
            if (decodeElementIndex != -1) {
                // Index 0 is the only known element; any other index goes to
                // UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                stringElement = beginStructure.decodeStringElement(descriptor, 0);
                b2 = true;
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // If id never appeared, the mask is 0 and id is null; input {"id":"x"} gives mask 1 and id
        // "x".
        return new UnregisterWebCapabilityPayload(b2 ? 1 : 0, stringElement);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return UnregisterWebCapabilityPayloadSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object payload) {
        UnregisterWebCapabilityPayload value = (UnregisterWebCapabilityPayload) payload;
        final SerialDescriptor descriptor = UnregisterWebCapabilityPayloadSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, value.id);
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
