/*
 * Singleton kotlinx serializer for HostProcessedException, which reads and writes one required
 * field, "errors", at element index 0. The static block builds the descriptor under the serial
 * name PassportHostProcessedException. Both directions take the element serializer from the lazily
 * created HostProcessedException.serializers[0], a list-of-strings serializer. Deserializing
 * passes a seen mask to the exception's serializer constructor, which enforces the required field.
 */
package com.yandex.passport.api.exception;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;

public final class HostErrorsSerializer implements GeneratedSerializer {
    public static final HostErrorsSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        HostErrorsSerializer hostErrorsSerializer = new HostErrorsSerializer();
        INSTANCE = hostErrorsSerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.api.exception.PassportHostProcessedException", hostErrorsSerializer, 1);
        // The false argument marks errors as not optional, so decoding demands it.
        classDescriptor.addElement("errors", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must stay in step with the descriptor: one child serializer per element, at the same
        // index.
        return new KSerializer[]{(KSerializer) HostProcessedException.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor sd = descriptor;
        CompositeDecoder c = decoder.beginStructure(sd);
        Lazy[] lazyViewArr = HostProcessedException.serializers;
        boolean isDone = true;
        int decodeElementIndex = 0;
        List list = null;
        // Read fields until the end marker (-1); only index 0 is known.
        while (isDone) {
            int i = c.decodeElementIndex(sd);
            if (i != -1) {
                if (i == 0) {
                    // The previously decoded list is passed as the old value, so a repeated errors
                    // field is read on top of it.
                    list = c.decodeSerializableElement(sd, 0, (KSerializer) lazyViewArr[0].getValue(), list);
                    // decodeElementIndex works as the seen mask. Without an errors field it stays
                    // 0, and the constructor throws a missing-field exception.
                    decodeElementIndex = 1;
                } else {
                    throw new UnknownFieldException(i);
                }
            } else {
                isDone = false;
            }
        }
        c.endStructure(sd);
        return new HostProcessedException(decodeElementIndex, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HostProcessedException obj2 = (HostProcessedException) obj;
        kotlinx.serialization.descriptors.SerialDescriptor sd = descriptor;
        CompositeEncoder output = encoder.beginStructure(sd);
        // Writes only the errors list at index 0, the element the deserializer accepts.
        output.encodeSerializableElement(sd, 0, (KSerializer) HostProcessedException.serializers[0].getValue(), obj2.errors);
        output.endStructure(sd);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
