package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class VocalizerConfigSerializer implements GeneratedSerializer {
    public static final VocalizerConfigSerializer INSTANCE = new VocalizerConfigSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return TextRowHelper.EMPTY_SERIALIZERS;
    }

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.yandex.quark.alice.vocalizer.VocalizerConfigProviderImpl.VocalizerConfig", INSTANCE, 1);
        // There is one element, "allowed", flagged true. This matches serialize leaving it out
        // when it is false.
        classDescriptor.addElement("allowed", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(PrimitiveReader primitiveReader) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader reader = primitiveReader.getEncoder(serialDescriptor);
        int reading = 1;
        int seenFields = 0;
        boolean allowed = false;
        // Reads element indexes until -1 ends the structure. Any index other than 0 is rejected.
        while (reading != 0) {
            int index = reader.getSize(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    allowed = reader.getBoolean(serialDescriptor, 0);
                    // Bit 0 of seenFields records that "allowed" was present in the input.
                    seenFields = 1;
                    continue;
                }
                BundleCodec.throwUnknownFieldIndex(index);
                return null;
            }
            reading = 0;
        }
        reader.skipField(serialDescriptor);
        // seenFields is 1 only if "allowed" was read. If it was absent, the result has 0 and
        // false.
        return new VocalizerConfig(seenFields, allowed);
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object obj) {
        boolean z = ((VocalizerConfig) obj).allowed;
        SerialDescriptor serialDescriptor = descriptor;
        StructWriter writer = valueWriter.beginAnnotation(serialDescriptor);
        // A false value is skipped unless the writer encodes defaults. A true value is always
        // written.
        if (writer.shouldEncodeDefaults() || z) {
            writer.encodeBooleanElement(serialDescriptor, 0, z);
        }
        writer.endStructure();
    }
}
