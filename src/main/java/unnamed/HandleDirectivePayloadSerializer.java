/*
 * Converts the handle-directive payload to and from any kotlinx.serialization format. The static
 * block builds the three-element descriptor, and both directions use it. deserialize reads
 * elements in whatever order the decoder yields them and records which ones arrived. It passes
 * that record to the Payload constructor. serialize writes the three fields in descriptor order.
 * Element 2 is handled by the child serializer taken from Payload's table.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the handle-directive event payload: "capabilityId" and "directiveName" (strings)
 * and "directiveData", written with the payload's own child serializer. All three are required.
 */
public final class HandleDirectivePayloadSerializer implements GeneratedSerializer {
    public static final HandleDirectivePayloadSerializer INSTANCE = new HandleDirectivePayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the addElement calls below, whose order fixes the indices 0, 1
        // and 2 used by deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quark.js.event.Event.HandleDirectiveEvent.Payload", INSTANCE, 3);
        generatedDescriptor.addElement("capabilityId", false);
        generatedDescriptor.addElement("directiveName", false);
        generatedDescriptor.addElement("directiveData", false);
        descriptor = generatedDescriptor;
    }

    /**
     * Takes element 2's serializer from Payload.CHILD_SERIALIZERS, so childSerializers,
     * deserialize and serialize all use the same one.
     */
    private static KSerializer dataSerializer() {
        return (KSerializer) Payload.CHILD_SERIALIZERS[2].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must follow the descriptor's element indices.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, dataSerializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HandleDirectivePayloadSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String capabilityId = null;
        String directiveName = null;
        Object directiveData = null;
        // Bit n of seen marks element n as read; the payload constructor checks that all three are.
        int seen = 0;
        while (true) {
            // -1 means the structure has no more elements; formats may give the indices in any
            // order, which is why this is a loop with a switch.
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    capabilityId = structure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    directiveName = structure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The earlier directiveData is passed as the previous value when the element
                    // repeats.
                    directiveData = structure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) dataSerializer(), directiveData);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        // For example, input holding only capabilityId and directiveName gives seen = 1 | 2 = 3
        // rather than 7.
        return new Payload(seen, capabilityId, directiveName, (DirectiveData) directiveData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Payload payload = (Payload) value;
        SerialDescriptor descriptor = HandleDirectivePayloadSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // All three elements are always written, in index order.
        structure.encodeStringElement(descriptor, 0, payload.capabilityId);
        structure.encodeStringElement(descriptor, 1, payload.directiveName);
        structure.encodeSerializableElement(descriptor, 2, (SerializationStrategy) dataSerializer(), payload.directiveData);
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The payload has no type parameters, so there are no serializers to list here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
