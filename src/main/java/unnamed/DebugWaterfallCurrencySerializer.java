/*
 * Converts DebugWaterfallCurrency to and from kotlinx.serialization's structured encoding, as an
 * object of two required string elements. The static block builds the one INSTANCE and a
 * descriptor with elements named name and symbol. serialize writes both elements in index order.
 * deserialize accepts element indexes in whatever order the decoder reports them, stops at -1, and
 * passes a bitmask of the elements seen to the DebugWaterfallCurrency constructor.
 * childSerializers gives the string serializer for each element, and there are no type parameters.
 */
package unnamed;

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

/**
 * Serializer of DebugWaterfallCurrency: two required strings, name (index 0) and symbol (index 1).
 * The serial name is the class name its toString prints; the tree does not hold the original one.
 */
public final class DebugWaterfallCurrencySerializer implements GeneratedSerializer {
    public static final DebugWaterfallCurrencySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DebugWaterfallCurrencySerializer serializer = new DebugWaterfallCurrencySerializer();
        INSTANCE = serializer;
        // The 2 is the element count and must match the two addElement calls below, whose false
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor composite = new PluginGeneratedSerialDescriptor("DebugPanelWaterfallCurrency", serializer, 2);
        composite.addElement("name", false);
        composite.addElement("symbol", false);
        descriptor = composite;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bitmask of fields seen: 1 for name, 2 for symbol. The constructor rejects a missing one.
        int seen = 0;
        String name = null;
        String symbol = null;
        boolean reading = true;
        while (reading) {
            // A format may report elements in any order. For symbol then name, the indexes are 1
            // then 0, so seen goes to 2, then 3, and a final -1 ends the loop.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                symbol = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // An index past 1 means the input holds an element this descriptor does not
                // declare.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DebugWaterfallCurrency(seen, name, symbol);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DebugWaterfallCurrency currency = (DebugWaterfallCurrency) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, by index in descriptor order, because neither is
        // optional.
        beginStructure.encodeStringElement(serialDescriptor, 0, currency.name);
        beginStructure.encodeStringElement(serialDescriptor, 1, currency.symbol);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
