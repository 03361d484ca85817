// Stand-in for the voice assistant SDK's generated proto message for the assistant service's state (the SDK's generated proto code is not available): decoding keeps no field.
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class AliceStateMessage {
    public static final ProtoAdapter<AliceStateMessage> ADAPTER =
            new ProtoAdapter<AliceStateMessage>(FieldEncoding.LENGTH_DELIMITED, AliceStateMessage.class) {
        @Override
        public AliceStateMessage redact(AliceStateMessage value) {
            return value;
        }

        @Override
        public int encodedSize(AliceStateMessage value) {
            return 0;
        }

        @Override
        public void encode(ProtoWriter writer, AliceStateMessage value) {
        }

        @Override
        public AliceStateMessage decode(ProtoReader reader) throws java.io.IOException {
            long token = reader.beginMessage();
            while (reader.nextTag() != -1) {
                reader.skip();
            }
            reader.endMessageAndGetUnknownFields(token);
            return new AliceStateMessage();
        }
    };
}
