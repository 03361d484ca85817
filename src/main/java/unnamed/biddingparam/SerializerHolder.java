/*
 * Converts DebugPanelBiddingParameter to and from any kotlinx.serialization format through one
 * shared instance and descriptor, both built once in the static block. serialize writes both
 * fields inside one structure. deserialize accepts elements in whatever order the decoder yields
 * them, records which ones arrived, and passes that record with the two values to the constructor.
 */
package unnamed.biddingparam;

import kotlinx.serialization.KSerializer;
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

import unnamed.DebugPanelBiddingParameter;

/**
 * Serializer of DebugPanelBiddingParameter: two required string fields, name (index 0) and value
 * (index 1). The serial name is the class name its toString prints and the element names are its
 * property names (GUESS: the tree holds no @SerialName for them). Not unnamed.SerializerHolder
 * (the holder of an item serializer).
 */
public final class SerializerHolder implements GeneratedSerializer {
    public static final SerializerHolder instance;
    public static final SerialDescriptor descriptor;

    static {
        SerializerHolder serializer = new SerializerHolder();
        instance = serializer;
        // The descriptor refers back to this serializer and declares exactly two elements; the
        // order of the addElement calls fixes their indexes, so the 0 and 1 used in serialize and
        // deserialize must match it.
        PluginGeneratedSerialDescriptor composite = new PluginGeneratedSerialDescriptor("DebugPanelBiddingParameter", serializer, 2);
        // false marks the element as not optional.
        composite.addElement("name", false);
        composite.addElement("value", false);
        descriptor = composite;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow element indexes: position 0 is name and position 1 is value.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bitmask of fields seen: 1 for name, 2 for value. The constructor rejects a missing one.
        int seen = 0;
        String name = null;
        String value = null;
        boolean reading = true;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                value = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // This two-element descriptor has no index outside 0 and 1, so any other index is
                // reported as an unknown field.
                throw new UnknownFieldException(index);
            }
        }
        // Closing the structure only after the loop lets the decoder finish consuming it.
        beginStructure.endStructure(serialDescriptor);
        // Example: an input with both fields gives seen = 1 | 2 = 3, while a value-only input
        // gives 2 and leaves name null.
        return new DebugPanelBiddingParameter(seen, name, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DebugPanelBiddingParameter parameter = (DebugPanelBiddingParameter) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, parameter.name);
        beginStructure.encodeStringElement(serialDescriptor, 1, parameter.value);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so no serializers are passed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
