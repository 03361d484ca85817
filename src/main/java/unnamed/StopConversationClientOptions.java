/*
 * A protobuf message, handled through the Wire library, with two boolean options, disableJingle
 * and disableSendCancel, plus the unknown fields passed to the constructor. ADAPTER does the
 * encoding and decoding. Equality and hashing include the unknown fields, the hash is cached after
 * its first computation, and builders are not supported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;

public final class StopConversationClientOptions extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * Shared proto3 adapter using length-delimited encoding, registered with this message's type
     * URL and source proto path.
     */
    public static final ClientOptionsAdapter ADAPTER = new ClientOptionsAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StopConversationClientOptions.class), "type.googleapis.com/NAlice.TAliceCapability.TStopConversationDirective.TClientOptions", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
    public final boolean disableJingle;
    public final boolean disableSendCancel;

    public StopConversationClientOptions(boolean z, boolean z2, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.disableJingle = z;
        this.disableSendCancel = z2;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so callers must use the constructor instead of a builder.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Produces TClientOptions{...} with the two labelled fields joined by ", "; the limit of
        // -1 means nothing is truncated.
        ArrayList arrayList = new ArrayList();
        FieldAppender.appendField("DisableJingle=", this.disableJingle, arrayList);
        FieldAppender.appendField("DisableSendCancel=", this.disableSendCancel, arrayList);
        return CollectionsKt.joinToString(arrayList, ", ", "TClientOptions{", "}", -1, "...", null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StopConversationClientOptions)) {
            return false;
        }
        StopConversationClientOptions stopConversationClientOptions = (StopConversationClientOptions) obj;
        // Two messages with the same booleans but different unknown fields are not equal.
        return Intrinsics.areEqual(unknownFields(), stopConversationClientOptions.unknownFields()) && this.disableJingle == stopConversationClientOptions.disableJingle && this.disableSendCancel == stopConversationClientOptions.disableSendCancel;
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field stays 0 until the first computation; a hash that works out
        // to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashInt = HashCodes.combine(unknownFields().hashCode() * 37, 37, this.disableJingle) + Boolean.hashCode(this.disableSendCancel);
        this.hashCode = hashInt;
        return hashInt;
    }
}
