/*
 * Converts a three-field result record (status, track_id and an optional passport_host) to and
 * from a kotlinx.serialization encoding, using one SerialDescriptor built once in the static
 * initializer. Both deserialize and serialize address fields by element index 0, 1 and 2, so those
 * indices must stay in line with the order of childSerializers. Deserialize pulls indices until it
 * gets -1, notes which fields appeared in a bitmask, and hands that mask to the
 * AuthorizeByXTokenResult constructor.
 */
package com.yandex.passport.data.network;

import unnamed.BundleCodec;
import unnamed.ClassSerializer;
import unnamed.ClassTypeDescriptor;
import unnamed.CompositeWriter;
import unnamed.DataReader;
import unnamed.IconButtonRenderer;
import unnamed.PrimitiveReader;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.TextRowHelper;
import unnamed.ValueWriter;

public final class AuthorizeByXTokenResultSerializer implements ClassSerializer {
    public static final AuthorizeByXTokenResultSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        AuthorizeByXTokenResultSerializer authorizeByXTokenResultSerializer = new AuthorizeByXTokenResultSerializer();
        INSTANCE = authorizeByXTokenResultSerializer;
        // The descriptor declares exactly 3 elements; the boolean passed to addElement marks an
        // element as optional, so only passport_host may be absent from the input.
        ClassTypeDescriptor classDescriptor = new ClassTypeDescriptor("com.yandex.passport.data.network.AuthorizeByXTokenRequest.Result", authorizeByXTokenResultSerializer, 3);
        classDescriptor.addElement("status", false);
        classDescriptor.addElement("track_id", false);
        classDescriptor.addElement("passport_host", true);
        descriptor = classDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions here follow element indices: two plain string serializers for status and
        // track_id, then a nullable one for passport_host.
        return new Serializer[]{stringSerializer, stringSerializer, IconButtonRenderer.nullable(stringSerializer)};
    }

    @Override
    public Object deserialize(PrimitiveReader decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = AuthorizeByXTokenResultSerializer.descriptor;
        DataReader reader = decoder.getEncoder(descriptor);
        int continueReading = 1;
        // Bit 1 is set for status, 2 for track_id and 4 for passport_host; an input with only
        // status and track_id ends with 1 | 2 = 3.
        int presentFields = 0;
        String status = null;
        String trackId = null;
        String passportHost = null;
        while (continueReading != 0) {
            int index = reader.getSize(descriptor);
            if (index == -1) {
                continueReading = 0;
            } else if (index == 0) {
                status = reader.readString(descriptor, 0);
                presentFields |= 1;
            } else if (index == 1) {
                trackId = reader.readString(descriptor, 1);
                presentFields |= 2;
            } else if (index == 2) {
                // The current passportHost is passed as the previous value, so a repeated index 2
                // still goes through the nullable string serializer.
                passportHost = (String) reader.mergeMessageField(descriptor, 2, StringSerializer.INSTANCE, passportHost);
                presentFields |= 4;
            } else {
                // Any index outside 0 to 2 is handed to throwUnknownFieldIndex; if that call
                // returns, deserialize returns null and builds no result.
                BundleCodec.throwUnknownFieldIndex(index);
                return null;
            }
        }
        // Called once, after the loop has seen -1 and before the result is built.
        reader.skipField(descriptor);
        return new AuthorizeByXTokenResult(status, trackId, presentFields, passportHost);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return TextRowHelper.EMPTY_SERIALIZERS;
    }

    @Override
    public void serialize(ValueWriter encoder, Object obj) {
        AuthorizeByXTokenResult authorizeByXTokenResult = (AuthorizeByXTokenResult) obj;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = AuthorizeByXTokenResultSerializer.descriptor;
        CompositeWriter writer = encoder.beginAnnotation(descriptor);
        String status = authorizeByXTokenResult.status;
        String passportHost = authorizeByXTokenResult.passportHost;
        writer.writeString(descriptor, 0, status);
        writer.writeString(descriptor, 1, authorizeByXTokenResult.trackId);
        // The optional host is written only when it is set or defaults are requested
        if (writer.shouldWriteDefaults() || passportHost != null) {
            writer.writeNullable(descriptor, 2, StringSerializer.INSTANCE, passportHost);
        }
        // Called only after all three element slots have been handled.
        writer.finish();
    }
}
