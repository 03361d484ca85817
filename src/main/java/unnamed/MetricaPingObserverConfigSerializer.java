/*
 * Reads and writes a ping-observer config with kotlinx.serialization as two optional elements:
 * index 0, a boolean isEnabled, and index 1, a nullable long delayBetweenChecksInMs. One shared
 * INSTANCE and one descriptor are built in the static block, and childSerializers lists the
 * element serializers in the same index order. deserialize gathers the elements it finds into a
 * bitmask handed to the config constructor, and serialize leaves out values treated as defaults
 * unless the format asks for them.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MetricaPingObserverConfigSerializer implements GeneratedSerializer {
    public static final MetricaPingObserverConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MetricaPingObserverConfigSerializer metricaPingObserverConfigSerializer = new MetricaPingObserverConfigSerializer();
        INSTANCE = metricaPingObserverConfigSerializer;
        PluginGeneratedSerialDescriptor composite = new PluginGeneratedSerialDescriptor("com.yandex.quark.network.MetricaPingObserver.MetricaPingObserverConfig", metricaPingObserverConfigSerializer, 2);
        // true marks each element optional, so input may leave either one out.
        composite.addElement("isEnabled", true);
        composite.addElement("delayBetweenChecksInMs", true);
        descriptor = composite;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable lets index 1 be written and read as null.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder primitiveReader) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = primitiveReader.beginStructure(serialDescriptor);
        boolean z = true;
        // Bitmask of elements seen: 1 for isEnabled, 2 for the delay; input with only the delay
        // gives 2, with both gives 3.
        int i = 0;
        boolean z2 = false;
        Long l = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker and stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                z2 = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The value read so far is passed in as the previous value.
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l);
                i |= 2;
            } else {
                // Any index other than 0 or 1 aborts with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements absent from the input keep the false or null set above, and the mask tells the
        // constructor which ones were absent.
        return new MetricaPingObserverConfig(i, z2, l);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder valueWriter, Object obj) {
        MetricaPingObserverConfig metricaPingObserverConfig = (MetricaPingObserverConfig) obj;
        Long l = metricaPingObserverConfig.delayBetweenChecksInMs;
        boolean z = metricaPingObserverConfig.isEnabled;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = valueWriter.beginStructure(serialDescriptor);
        // isEnabled is written only when false or when the format encodes defaults, so true is
        // treated as the default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, z);
        }
        // The delay is left out when null unless the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The config has no type parameters, so this list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
