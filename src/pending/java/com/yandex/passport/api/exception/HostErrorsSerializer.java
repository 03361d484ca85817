package com.yandex.passport.api.exception;

import java.util.List;

import unnamed.BundleCodec;
import unnamed.ClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.PrimitiveReader;
import unnamed.Serializer;
import unnamed.StructureReader;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.TextRowHelper;
import unnamed.ValueWriter;
import kotlin.Lazy;

public final class HostErrorsSerializer implements ClassSerializer {
    public static final HostErrorsSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        HostErrorsSerializer hostErrorsSerializer = new HostErrorsSerializer();
        INSTANCE = hostErrorsSerializer;
        // The serial name and the single field "errors" at index 0 must stay in step with what
        // serialize writes and deserialize reads.
        GeneratedDescriptor classDescriptor = new GeneratedDescriptor("com.yandex.passport.api.exception.PassportHostProcessedException", hostErrorsSerializer, 1);
        classDescriptor.addField("errors", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Uses the same lazy slot as deserialize and serialize, so all three agree on the element
        // serializer.
        return new Serializer[]{(Serializer) HostProcessedException.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(PrimitiveReader decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor sd = descriptor;
        StructureReader c = decoder.getEncoder(sd);
        Lazy[] lazyViewArr = HostProcessedException.serializers;
        boolean isDone = true;
        int decodeElementIndex = 0;
        List list = null;
        // Read fields until the end marker (-1); only index 0 is known.
        while (isDone) {
            int i = c.getSize(sd);
            if (i != -1) {
                if (i == 0) {
                    list = (List) c.getMessageField(sd, 0, (Serializer) lazyViewArr[0].getValue());
                    // decodeElementIndex becomes the seen mask. A value of 1 tells the constructor
                    // errors was read, and 0 makes it throw.
                    decodeElementIndex = 1;
                } else {
                    // Any index other than 0 is rejected rather than skipped.
                    BundleCodec.throwUnknownFieldIndex(i);
                    return null;
                }
            } else {
                isDone = false;
            }
        }
        // Runs only after the end marker, before the result is built.
        c.skipField(sd);
        return new HostProcessedException(decodeElementIndex, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        HostProcessedException obj2 = (HostProcessedException) obj;
        kotlinx.serialization.descriptors.SerialDescriptor sd = descriptor;
        CompositeEncoder output = encoder.beginAnnotation(sd);
        // errors is written unconditionally, without any check for a default value.
        output.encodeSerializableElement(sd, 0, (Serializer) HostProcessedException.serializers[0].getValue(), obj2.errors);
        output.endStructure(sd);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return TextRowHelper.NO_SERIALIZERS;
    }
}
