/*
 * Immutable Wire protobuf message that carries one optional request id. Equality covers the id and
 * the unknown fields, the hash is cached, and toString sanitises the id. ADAPTER ties the class to
 * its type URL, proto3 syntax and source proto path.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class DialogOptionsRequest extends Message {
    private static final long serialVersionUID = 0L;
    public static final StringMessageAdapter4 ADAPTER = new StringMessageAdapter4(
            FieldEncoding.LENGTH_DELIMITED,
            Reflection.getOrCreateKotlinClass(DialogOptionsRequest.class),
            "type.googleapis.com/NAlice.NApi.NDialogHistory.TDialogOptions.TRequest",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/dialog_history/dialog_options/dialog_options.proto");

    /**
     * May be null; equals, hashCode and toString each handle a null id.
     */
    public final String requestId;

    public DialogOptionsRequest(String requestId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object e) {
        if (e == this)
            return true;
        if (!(e instanceof DialogOptionsRequest))
            return false;
        return Intrinsics.areEqual(this.unknownFields(), ((DialogOptionsRequest) e).unknownFields())
            && Intrinsics.areEqual(this.requestId, ((DialogOptionsRequest) e).requestId);
    }

    @Override
    public final int hashCode() {
        // A stored zero means the hash has not been computed yet. A message whose hash really is
        // zero therefore recomputes it on every call.
        int result = this.hashCode;
        if (result != 0)
            return result;
        // For example, a null id yields unknownFields().hashCode() * 37.
        result = (this.unknownFields().hashCode() * 37)
            + (this.requestId == null ? 0 : this.requestId.hashCode());
        this.hashCode = result;
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so callers must build the message with the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList<String> parts = new ArrayList<>();
        if (this.requestId != null) {
            parts.add("RequestId=" + Internal.sanitize(this.requestId));
        }
        // Produces TRequest{RequestId=...} with the sanitised id, or TRequest{} when the id is
        // null. A limit of -1 means the output is never truncated.
        return CollectionsKt.joinToString(parts, ", ", "TRequest{", "}", -1, "...", null);
    }
}
