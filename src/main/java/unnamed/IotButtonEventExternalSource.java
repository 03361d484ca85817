/*
 * Proto3 message encoded with Wire, carrying one string endpointId plus any unknown fields.
 * ADAPTER encodes it under the NAlice.TIotButtonEventExternalSource type URL. Equality and hashing
 * cover both endpointId and the unknown fields, and toString prints a sanitized endpointId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class IotButtonEventExternalSource extends Message {

    public static final TextMessageAdapter ADAPTER =
            new TextMessageAdapter(
                    FieldEncoding.LENGTH_DELIMITED,
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                            IotButtonEventExternalSource.class),
                    "type.googleapis.com/NAlice.TIotButtonEventExternalSource",
                    Syntax.PROTO_3,
                    null,
                    "alice/protos/div/div_external_variable_sources.proto");


    public final String endpointId;


    public IotButtonEventExternalSource(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Every call throws AssertionError; create instances with the constructor instead.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IotButtonEventExternalSource)) {
            return false;
        }
        IotButtonEventExternalSource that = (IotButtonEventExternalSource) other;
        return Intrinsics.areEqual(unknownFields(), that.unknownFields())
                && Intrinsics.areEqual(endpointId, that.endpointId);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Combines with multiplier 37. endpointId must be non-null here, or this throws
            // NullPointerException.
            result = result * 37 + endpointId.hashCode();

            return this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        ArrayList arr = new ArrayList<>();
        FieldAppender.appendField("endpointId=", Internal.sanitize(this.endpointId), arr);
        // A limit of -1 joins every field, giving TIotButtonEventExternalSource{endpointId=...}.
        return kotlin.collections.CollectionsKt.joinToString(arr, ", ", "TIotButtonEventExternalSource{", "}", -1, "...", null);
    }


    private static final long serialVersionUID = 0L;
}
