/*
 * Reads and writes RequestState2 on the protobuf wire. decode loops over tags until the message
 * ends, and each encode writes the same fields. encodedSize repeats encode's conditions, so the
 * size it gives matches the bytes written. redact makes a copy for logging.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Wire adapter for RequestState2 (TRequestState): field 1 the text, 2 isRecognitionStarted, 3
 * isFinal, 4 the repeated files as FileDescription messages. GUESS: tags in field order and the
 * files' element type (TFileDescription); no .proto is in the tree. Proto3: false booleans are not
 * written.
 */
public final class MessageAdapter3 extends ProtoAdapter {

    public MessageAdapter3(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Defaults for absent fields are null text, false flags and an empty file list, which
        // match what encode leaves unwritten.
        String text = null;
        boolean isRecognitionStarted = false;
        boolean isFinal = false;
        List files = new ArrayList();
        // The token must go to endMessageAndGetUnknownFields so that the skipped fields can be
        // collected.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 means the end of this message's bytes.
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                text = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                isRecognitionStarted = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 3) {
                isFinal = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 4) {
                // Each occurrence of tag 4 appends one file, in wire order.
                files.add(FileDescription.ADAPTER.decode(protoReader));
            } else {
                // Unknown tags are kept rather than dropped, so a decode and re-encode preserves
                // them.
                protoReader.readUnknownField(nextTag);
            }
        }
        // When tag 1 or 2 appears more than once, the last value read wins.
        return new RequestState2(text, isRecognitionStarted, isFinal, files, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        RequestState2 state = (RequestState2) obj;
        // Only null is skipped, so an empty string is still written as a tag and a zero length.
        if (state.text != null) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, state.text);
        }
        // False is never written; decode defaults it to false, so a round trip gives the same
        // value.
        if (state.isRecognitionStarted) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, Boolean.TRUE);
        }
        if (state.isFinal) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, Boolean.TRUE);
        }
        // An empty list writes no bytes.
        FileDescription.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, state.files);
        // Unknown fields come after all known fields.
        protoWriter.writeBytes(state.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        // ReverseProtoWriter fills from the end backward, so fields go in the opposite order to
        // produce the same bytes as the forward encode.
        RequestState2 state = (RequestState2) obj;
        // Reverse order of the forward encode.
        reverseProtoWriter.writeBytes(state.unknownFields());
        FileDescription.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 4, state.files);
        if (state.isFinal) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 3, Boolean.TRUE);
        }
        if (state.isRecognitionStarted) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 2, Boolean.TRUE);
        }
        if (state.text != null) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, state.text);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        RequestState2 state = (RequestState2) obj;
        // For example, text "ab" adds 4 bytes (a 1-byte key, a 1-byte length, 2 bytes of data),
        // and each true flag adds 2 bytes.
        int size = state.unknownFields().size();
        if (state.text != null) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, state.text);
        }
        if (state.isRecognitionStarted) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, Boolean.TRUE);
        }
        if (state.isFinal) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, Boolean.TRUE);
        }
        return size + FileDescription.ADAPTER.asRepeated().encodedSizeWithTag(4, state.files);
    }

    @Override
    public final Object redact(Object obj) {
        // Redaction drops the unknown fields and redacts each file.
        RequestState2 state = (RequestState2) obj;
        List files = new ArrayList();
        for (Object file : state.files) {
            files.add(FileDescription.ADAPTER.redact(file));
        }
        // Text and flags are kept; the files are passed through FileDescription's own redaction.
        return new RequestState2(state.text, state.isRecognitionStarted, state.isFinal, files, okio.ByteString.EMPTY);
    }
}
