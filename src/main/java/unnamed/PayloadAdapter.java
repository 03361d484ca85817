/*
 * Wire ProtoAdapter that turns a TMusicResult to and from protobuf bytes. Field 1 holds a Header2
 * through Header2's own adapter, and fields 2 and 3 hold the result and errorText strings.
 * Decoding collects the fields into locals and builds the message only at the end, keeping unknown
 * tags. The forward and reverse encoders write the same three fields plus the saved unknown bytes.
 * Redaction passes only the header through its adapter.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class PayloadAdapter extends ProtoAdapter {
    public PayloadAdapter(FieldEncoding fieldEncoding, KClass classReference, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, classReference, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage goes back to endMessageAndGetUnknownFields. A field repeated
        // in the input keeps its last value, since each read overwrites the local.
        long beginMessage = reader.beginMessage();
        Header2 data = null;
        String result = null;
        String errorText = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                // Tag -1 ends the message; any field not seen stays null.
                return new TMusicResult(data, result, errorText, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                data = (Header2) Header2.ADAPTER.decode(reader);
            } else if (nextTag == 2) {
                result = (String) ProtoAdapter.STRING.decode(reader);
            } else if (nextTag != 3) {
                // Unknown tags are read past and kept by the reader, then returned with the
                // message as its unknown fields.
                reader.readUnknownField(nextTag);
            } else {
                errorText = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override
    public void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        TMusicResult tMusicResult = (TMusicResult) obj;
        Header2.ADAPTER.encodeWithTag(protoWriter, 1, tMusicResult.data);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, tMusicResult.result);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, tMusicResult.errorText);
        // Unknown bytes are written after the known fields, so a decode followed by an encode
        // keeps them.
        protoWriter.writeBytes(tMusicResult.unknownFields());
    }

    @Override
    public int encodedSize(Object obj) {
        TMusicResult tMusicResult = (TMusicResult) obj;
        // This sum must match exactly what encode writes, or a length prefix written by an
        // enclosing message would be wrong.
        return tMusicResult.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(3, tMusicResult.errorText) + ProtoAdapter.STRING.encodedSizeWithTag(2, tMusicResult.result) + Header2.ADAPTER.encodedSizeWithTag(1, tMusicResult.data);
    }

    @Override
    public Object redact(Object obj) {
        TMusicResult tMusicResult = (TMusicResult) obj;
        Header2 header2 = tMusicResult.data;
        // Redaction drops the unknown fields and keeps both strings as they are.
        return new TMusicResult(header2 != null ? (Header2) Header2.ADAPTER.redact(header2) : null, tMusicResult.result, tMusicResult.errorText, okio.ByteString.EMPTY);
    }

    @Override
    public void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        TMusicResult tMusicResult = (TMusicResult) obj;
        // ReverseProtoWriter fills from the end, so writing the unknown bytes first and tag 1 last
        // gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(tMusicResult.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, tMusicResult.errorText);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, tMusicResult.result);
        Header2.ADAPTER.encodeWithTag(reverseProtoWriter, 1, tMusicResult.data);
    }
}
