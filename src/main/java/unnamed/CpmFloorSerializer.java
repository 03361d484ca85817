/*
 * Converts WaterfallCpmFloor to and from any kotlinx.serialization format. serialize writes both
 * fields in index order. deserialize takes elements in whatever order the decoder reports them and
 * passes the seen mask to the constructor. The descriptor built once in the static block is shared
 * by both directions and by getDescriptor, so the element indexes used here must match the
 * addElement order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of WaterfallCpmFloor: two required fields, networkAdUnitId (string, index 0) and
 * minCpm (double, index 1). The serial name is the class name its toString prints and the element
 * names are its property names (GUESS: the tree holds no @SerialName for them).
 */
public final class CpmFloorSerializer implements GeneratedSerializer {
    public static final CpmFloorSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        CpmFloorSerializer serializer = new CpmFloorSerializer();
        INSTANCE = serializer;
        // The 2 is the element count. Passing false to addElement marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor composite = new PluginGeneratedSerialDescriptor("DebugPanelWaterfallCpmFloor", serializer, 2);
        composite.addElement("networkAdUnitId", false);
        composite.addElement("minCpm", false);
        descriptor = composite;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's indexes: 0 is the string and 1 is the double.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bitmask of fields seen: 1 for networkAdUnitId, 2 for minCpm. The constructor rejects a
        // missing one.
        int seen = 0;
        String networkAdUnitId = null;
        double minCpm = 0.0d;
        boolean reading = true;
        while (reading) {
            // Returns -1 once the structure has no more elements. Otherwise it returns indexes in
            // the order the fields appear in the input, not necessarily 0 then 1.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                networkAdUnitId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                minCpm = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // An index other than 0 or 1 cannot belong to this two-element descriptor, so it
                // is reported as an unknown field.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can consume the end of the object.
        beginStructure.endStructure(serialDescriptor);
        // For input holding both fields, seen is 1 | 2 = 3. With only minCpm it is 2, and
        // networkAdUnitId is still null.
        return new WaterfallCpmFloor(seen, networkAdUnitId, minCpm);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WaterfallCpmFloor floor = (WaterfallCpmFloor) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, floor.networkAdUnitId);
        beginStructure.encodeDoubleElement(serialDescriptor, 1, floor.minCpm);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // WaterfallCpmFloor takes no type arguments, so there are no type-argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
