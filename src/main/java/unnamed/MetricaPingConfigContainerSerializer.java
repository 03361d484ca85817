/*
 * Serializes a container holding one optional observer config element at index 0 and hands the
 * element itself to the config's own serializer. The descriptor is built once in the static block
 * and marks that one element as optional. deserialize loops over element indices until the decoder
 * reports the end of the structure. serialize writes the element only when it differs from a
 * default config, so a default value round-trips with the element absent.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MetricaPingConfigContainerSerializer implements GeneratedSerializer {
    public static final MetricaPingConfigContainerSerializer INSTANCE = new MetricaPingConfigContainerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quark.network.MetricaPingObserver.MetricaPingObserverConfigContainer", INSTANCE, 1);
        serialDescriptor.addElement("metricaPingObserverConfig", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MetricaPingObserverConfigSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MetricaPingConfigContainerSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // The loop ends when decodeElementIndex returns -1, the decoder's end-of-structure marker.
        int looping = 1;
        // Bit 0 records that element 0 was read; the container constructor gets 0 when the element
        // was absent, in which case config is still null.
        int bits = 0;
        MetricaPingObserverConfig config = null;
        while (looping != 0) {
            int index = reader.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated index 0
                    // is decoded against it.
                    config = reader.decodeSerializableElement(descriptor, 0, MetricaPingObserverConfigSerializer.INSTANCE, config);
                    bits = 1;
                    continue;
                }
                // Any index other than 0 is an unknown field and aborts the whole decode.
                throw new UnknownFieldException(index);
            }
            looping = 0;
        }
        reader.endStructure(descriptor);
        return new MetricaPingConfigContainer(bits, config);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MetricaPingObserverConfig config = ((MetricaPingConfigContainer) value).config;
        SerialDescriptor descriptor = MetricaPingConfigContainerSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The config is written when it differs from a freshly built default, or when defaults
        // are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(config, new MetricaPingObserverConfig())) {
            output.encodeSerializableElement(descriptor, 0, MetricaPingObserverConfigSerializer.INSTANCE, config);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The container has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
