/*
 * Converts the Result of a master-token-by-cookie request to and from kotlinx.serialization
 * formats through one shared singleton. A static descriptor names two required string elements,
 * status and access_token. deserialize reads them in whatever order the decoder yields them and
 * records which ones arrived in a bit mask, and the Result constructor checks that mask. serialize
 * always writes both fields in index order.
 */
package com.yandex.passport.data.network.token;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Encoder;

public final class GetMasterTokenByCookieRequestResultSerializer implements GeneratedSerializer {
    public static final GetMasterTokenByCookieRequestResultSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        GetMasterTokenByCookieRequestResultSerializer getMasterTokenByCookieRequestResultSerializer = new GetMasterTokenByCookieRequestResultSerializer();
        INSTANCE = getMasterTokenByCookieRequestResultSerializer;
        // Element indices follow addElement order, so status is 0 and access_token is 1;
        // deserialize, serialize and childSerializers all rely on that numbering.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.token.GetMasterTokenByCookieRequest.Result", getMasterTokenByCookieRequestResultSerializer, 2);
        // The false flag marks the element as not optional, so it has no default and must be
        // present in the input.
        descriptorBuilder.addElement("status", false);
        descriptorBuilder.addElement("access_token", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder primitiveReader) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder encoder = primitiveReader.beginStructure(descriptor2);
        String status = null;
        String accessToken = null;
        boolean reading = true;
        // Bit 1 is set when status is read and bit 2 when access_token is read; an input carrying
        // only status ends with mask 1.
        int seenMask = 0;
        while (reading) {
            int size = encoder.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure
            if (size == -1) {
                reading = false;
            } else if (size == 0) {
                status = encoder.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (size == 1) {
                accessToken = encoder.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 fails the whole decode instead of being skipped.
                throw new UnknownFieldException(size);
            }
        }
        encoder.endStructure(descriptor2);
        // A missing field is not caught here; the constructor compares the mask against 3 and
        // throws.
        return new Result(seenMask, status, accessToken);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder valueWriter, Object obj) {
        Result self = (Result) obj;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = valueWriter.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.status);
        output.encodeStringElement(serialDesc, 1, self.accessToken);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
