/*
 * Wire adapter for AudioError, a message whose only content is its unknown fields. Decoding keeps
 * every field it reads as unknown, and both encode methods write those bytes back unchanged.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class UnknownFieldsAdapter2 extends ProtoAdapter {
    public UnknownFieldsAdapter2(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        reverseProtoWriter.writeBytes(((AudioError) obj).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // Every tag until nextTag returns -1 is read as an unknown field, so all input fields end
        // up in the new AudioError; an empty message gives empty unknown fields.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                return new AudioError(protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            protoReader.readUnknownField(nextTag);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        protoWriter.writeBytes(((AudioError) obj).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        // The size is the byte count of the stored unknown fields, matching exactly what both
        // encode methods write.
        return ((AudioError) obj).unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        AudioError unknownFieldsMessage = (AudioError) obj;
        return new AudioError(okio.ByteString.EMPTY);
    }
}
