/*
 * Converts AccentInfo messages to and from the protobuf wire format with Wire. The words list is
 * written as a repeated string field under tag 1, followed by the unknown fields kept from
 * decoding. Size, forward encoding and reverse encoding use the same tag, so the byte count they
 * give agrees. Redaction drops the unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

/**
 * Wire adapter for AccentInfo: its words as a repeated string (the message sanitizes them as
 * strings), GUESS tag 1, its only field. Unknown fields are carried through.
 */
public final class AccentInfoAdapter extends ProtoAdapter {
    public AccentInfoAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        AccentInfo value = (AccentInfo) obj;
        // The size is the bytes of the retained unknown fields plus, for each word, its tag,
        // length prefix and UTF-8 bytes; an empty list adds nothing.
        return value.unknownFields().size() + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.words);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        AccentInfo value = (AccentInfo) obj;
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, value.words);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        AccentInfo value = (AccentInfo) obj;
        // ReverseProtoWriter fills its buffer from the end, so the unknown fields are written
        // first here to land after the words, as in the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 1, value.words);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        List words = new ArrayList();
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // message and collect the unknown fields it saw.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message; the words gathered so far are returned, an empty
            // list if tag 1 never appeared.
            if (nextTag == -1) {
                return new AccentInfo(words, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                // Each occurrence is appended, keeping the wire order.
                words.add(ProtoAdapter.STRING.decode(protoReader));
            } else {
                // Fields with other tags are kept as unknown fields, so re-encoding writes them
                // back.
                protoReader.readUnknownField(nextTag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        AccentInfo value = (AccentInfo) obj;
        // The words are passed on unchanged; only the unknown fields are cleared.
        return new AccentInfo(value.words, ByteString.EMPTY);
    }
}
