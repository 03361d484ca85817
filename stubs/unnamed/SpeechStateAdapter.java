// Stand-in for the Alice SDK's proto adapter of its speech state (SpeechState): the state's parts are stand-ins, so it writes and reads the unknown fields only.
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

public final class SpeechStateAdapter extends ProtoAdapter {
    public SpeechStateAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public int encodedSize(Object value) {
        return ((SpeechState) value).unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        writer.writeBytes(((SpeechState) value).unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        int tag;
        // Every tag, even one the SDK's schema defines, is kept only as an unknown field and all
        // five parts stay null, whereas Wire's generated adapter decodes known fields.
        while ((tag = reader.nextTag()) != -1) {
            reader.readUnknownField(tag);
        }
        return new SpeechState(null, null, null, null, null, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public Object redact(Object value) {
        SpeechState state = (SpeechState) value;
        return new SpeechState(state.listening, state.thinking, state.speaking, state.idle, state.speechMode, okio.ByteString.EMPTY);
    }
}
