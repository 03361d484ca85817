package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wire proto3 message: the context of the active chat dialog held in the web chat capability's
 * state (TAliceChatCapability.TState). DispatchCollector mode 1 only decodes it and passes it on
 * whole, so no field is declared: every tag is kept as an unknown field and written back as read.
 */
public final class ChatDialogContext extends Message {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter ADAPTER = new Adapter();

    public ChatDialogContext(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatDialogContext)) {
            return false;
        }
        return Intrinsics.areEqual(unknownFields(), ((ChatDialogContext) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public String toString() {
        return "ChatDialogContext{}";
    }

    /**
     * Keeps every tag as unknown, so encoding gives back the bytes that were read.
     */
    public static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatDialogContext.class), (String) null, Syntax.PROTO_3, (Object) null, (String) null);
        }

        @Override
        public Object decode(ProtoReader reader) throws java.io.IOException {
            long token = reader.beginMessage();
            int tag = reader.nextTag();
            while (tag != -1) {
                reader.readUnknownField(tag);
                tag = reader.nextTag();
            }
            return new ChatDialogContext(reader.endMessageAndGetUnknownFields(token));
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws java.io.IOException {
            writer.writeBytes(((ChatDialogContext) value).unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
            writer.writeBytes(((ChatDialogContext) value).unknownFields());
        }

        @Override
        public int encodedSize(Object value) {
            return ((ChatDialogContext) value).unknownFields().size();
        }

        @Override
        public Object redact(Object value) {
            return new ChatDialogContext(okio.ByteString.EMPTY);
        }
    }
}
