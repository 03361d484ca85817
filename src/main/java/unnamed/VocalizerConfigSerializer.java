/*
 * Converts a config object that holds a single boolean, allowed, to and from kotlinx.serialization
 * formats. The static descriptor declares one optional element at index 0. deserialize loops over
 * element indices until the decoder reports the end, while serialize writes the element only when
 * it is needed. A seenFields bitmask passed to the constructor records whether allowed was present
 * in the input.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VocalizerConfigSerializer implements GeneratedSerializer {
    public static final VocalizerConfigSerializer INSTANCE = new VocalizerConfigSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Declares exactly one element, and the true flag marks it optional, so input without it
        // is not an error.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quark.alice.vocalizer.VocalizerConfigProviderImpl.VocalizerConfig", INSTANCE, 1);
        classDescriptor.addElement("allowed", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder primitiveReader) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = primitiveReader.beginStructure(serialDescriptor);
        int reading = 1;
        int seenFields = 0;
        boolean allowed = false;
        while (reading != 0) {
            // An index of -1 means the decoder has no more elements. Index 0 reads the boolean and
            // sets bit 0 of the mask.
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    allowed = reader.decodeBooleanElement(serialDescriptor, 0);
                    seenFields = 1;
                    continue;
                }
                // Any other index is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
            reading = 0;
        }
        reader.endStructure(serialDescriptor);
        // For input {} the mask stays 0 and allowed stays false. For {"allowed":true} the mask is
        // 1.
        return new VocalizerConfig(seenFields, allowed);
    }

    @Override
    public final void serialize(Encoder valueWriter, Object obj) {
        boolean z = ((VocalizerConfig) obj).allowed;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = valueWriter.beginStructure(serialDescriptor);
        // The value is written when it is true or when the format asks for defaults, so false is
        // left out otherwise.
        if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || z) {
            writer.encodeBooleanElement(serialDescriptor, 0, z);
        }
        writer.endStructure(serialDescriptor);
    }
}
