package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wire proto3 message: the context of the active chat dialog held in the web chat capability's
 * state (TAliceChatCapability.TState). DispatchCollector mode 1 only decodes it and passes it on
 * whole, so no field is declared: every tag is kept as an unknown field and written back as read.
 */
public final class ChatDialogContext extends Message {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter ADAPTER = new UnknownFieldsMessageAdapter(ChatDialogContext.class, null, Syntax.PROTO_3, null, ChatDialogContext::new);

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
}
