/*
 * Wire ProtoAdapter for FileDescription messages. decode loops over tags to collect the guid and
 * the crop. The two encode paths write the same fields in opposite orders, encodedSize adds up
 * their tagged sizes, and redact strips unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

/**
 * Wire adapter for FileDescription, with field 1 the guid string and field 2 the nested ImageCrop
 * message.
 */
public final class MessageAdapter6 extends ProtoAdapter {

    /**
     * Passes all six arguments unchanged to ProtoAdapter.
     */
    public MessageAdapter6(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kClass, str, syntax, obj, str2);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        Object obj = null;
        ImageCrop imageCrop = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message; any tag other than 1 or 2 is kept as
            // an unknown field.
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins; an
                    // absent tag leaves the field null.
                    imageCrop = (ImageCrop) ImageCrop.ADAPTER.decode(protoReader);
                }
            } else {
                obj = ProtoAdapter.STRING.decode(protoReader);
            }
        }
        // endMessageAndGetUnknownFields needs the token from beginMessage to close this message
        // and collect the unknown fields that were read.
        return new FileDescription((String) obj, imageCrop, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        FileDescription pOJOClass18 = (FileDescription) obj;
        // ReverseProtoWriter fills from the back, so the fields go in reverse order: unknown
        // bytes, then field 2, then field 1. This gives the same layout as the forward encode
        // below.
        reverseProtoWriter.writeBytes(pOJOClass18.unknownFields());
        ImageCrop.ADAPTER.encodeWithTag(reverseProtoWriter, 2, pOJOClass18.imageCrop);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, pOJOClass18.guid);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        FileDescription pOJOClass18 = (FileDescription) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pOJOClass18.guid);
        ImageCrop.ADAPTER.encodeWithTag(protoWriter, 2, pOJOClass18.imageCrop);
        protoWriter.writeBytes(pOJOClass18.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        FileDescription pOJOClass18 = (FileDescription) obj;
        // Adds the raw unknown-field bytes to each field's tagged size; the sum must match what
        // both encode methods write.
        return pOJOClass18.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, pOJOClass18.guid) + ImageCrop.ADAPTER.encodedSizeWithTag(2, pOJOClass18.imageCrop);
    }

    @Override
    public final Object redact(Object obj) {
        FileDescription pOJOClass18 = (FileDescription) obj;
        ImageCrop imageCrop = pOJOClass18.imageCrop;
        // The nested crop is redacted through its own adapter. The guid is kept, and unknown
        // fields are dropped by passing the empty ByteString.
        ImageCrop redactedCrop = imageCrop != null ? (ImageCrop) ImageCrop.ADAPTER.redact(imageCrop) : null;
        return new FileDescription(pOJOClass18.guid, redactedCrop, okio.ByteString.EMPTY);
    }
}
