/*
 * Serializer for a metadata object with one optional, nullable string element, dialogId. A single
 * descriptor built at class load describes that element, and both deserialize and serialize walk
 * it through the decoder's and encoder's structure interfaces. A dialogId is written only when it
 * is non-null. When reading, the returned object records through a presence flag whether the
 * element was seen.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

public final class HandleWebDirectiveMetadataSerializer implements GeneratedSerializer {
    public static final HandleWebDirectiveMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HandleWebDirectiveMetadataSerializer handleWebDirectiveMetadataSerializer = new HandleWebDirectiveMetadataSerializer();
        INSTANCE = handleWebDirectiveMetadataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quark.js.command.Command.HandleWebDirectiveCommand.Metadata", handleWebDirectiveMetadataSerializer, 1);
        // The true flag marks dialogId as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("dialogId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The one child serializer accepts null strings, which matches the nullable dialogId.
        return new Serializer[]{IconButtonRenderer.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader encoder2 = decoder.getEncoder(serialDescriptor);
        int iMergeMessageField = 1;
        String strMergeMessageField = null;
        int i = 0;
        // Reads element indices until -1 marks the end of the structure. Index 0 is the only known
        // element, and any other index is reported as unknown and ends decoding with null.
        while (iMergeMessageField != 0) {
            int encoder3 = encoder2.getSize(serialDescriptor);
            if (encoder3 == -1) {
                iMergeMessageField = 0;
            } else {
                if (encoder3 != 0) {
                    SerializationErrors.unknownField(encoder3);
                    return null;
                }
                // The previous value is passed in, so a repeated dialogId replaces the earlier
                // one. i becomes 1 to record that the element was present; input without dialogId
                // yields i=0 and a null id.
                strMergeMessageField = (String) encoder2.mergeMessageField(serialDescriptor, 0, StringSerializer.INSTANCE, strMergeMessageField);
                i = 1;
            }
        }
        encoder2.skipField(serialDescriptor);
        return new HandleWebDirectiveMetadata(i, strMergeMessageField);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HandleWebDirectiveMetadata handleWebDirectiveMetadata = (HandleWebDirectiveMetadata) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoderBeginStructure = encoder.beginAnnotation(serialDescriptor);
        String dialogId = handleWebDirectiveMetadata.dialogId;
        // A null dialogId is skipped, so the optional element is left out of the output instead of
        // being written as null.
        if (dialogId != null) {
            structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dialogId);
        }
        structureEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return TextRowHelper.serializerArray;
    }
}
