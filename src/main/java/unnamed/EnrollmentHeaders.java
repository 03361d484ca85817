/*
 * Wire protobuf message for a proto3 type that holds a single repeated headers field plus unknown
 * fields. The static block builds the length-delimited adapter used for encoding, and equals,
 * hashCode and toString all read the same two parts. Builders are not supported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public final class EnrollmentHeaders extends Message {

    public static final EnrollmentHeadersAdapter ADAPTER;
    private static final long serialVersionUID;
    
    public final List headers;
    
    public EnrollmentHeaders(final List list, final okio.ByteString unknownFields) {
        super(EnrollmentHeaders.ADAPTER, unknownFields);
        // Stores an immutable copy of the list under the field name "Headers", so later changes to
        // the caller's list do not affect this message.
        this.headers = Internal.immutableCopyOf("Headers", list);
    }
    
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // Two messages are equal only when both their unknown fields and their headers lists are
        // equal.
        if (!(other instanceof EnrollmentHeaders) || !Intrinsics.areEqual(this.unknownFields(), ((EnrollmentHeaders) other).unknownFields()) || !Intrinsics.areEqual(this.headers, ((EnrollmentHeaders) other).headers)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        int hashCode;
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that is really 0 is recomputed on every call.
        if ((hashCode = this.hashCode) == 0) {
            // Combines the two parts as unknownFields hash times 37 plus the headers hash.
            hashCode = (this.unknownFields().hashCode() * 37 + this.headers.hashCode());
            this.hashCode = hashCode;
        }
        return hashCode;
    }
    
    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so code that needs a changed message must build a new instance through
        // the constructor.
        throw new AssertionError((Object) "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }
    
    @Override
    public final String toString() {
        final ArrayList list = new ArrayList();
        final List headers = this.headers;
        // Empty headers are left out, so a message with no headers prints as
        // "TEnrollmentHeaders{}".
        if (!headers.isEmpty()) {
            FieldAppender.appendField("Headers=", headers, list);
        }
        return CollectionsKt.joinToString(list, ", ", "TEnrollmentHeaders{", "}", -1, "...", null);
    }
    
    static {
        // The adapter carries the length-delimited encoding, the Kotlin class, the type URL,
        // proto3 syntax and the proto source path; it is assigned to ADAPTER only after
        // construction.
        final EnrollmentHeadersAdapter adapter = new EnrollmentHeadersAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EnrollmentHeaders.class), "type.googleapis.com/NAlice.TEnrollmentHeaders", Syntax.PROTO_3, null, "alice/megamind/protos/guest/enrollment_headers/enrollment_headers.proto");
        serialVersionUID = 0L;
        ADAPTER = adapter;
    }
}
