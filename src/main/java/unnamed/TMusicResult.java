/*
 * Wire protobuf message with three optional fields: a nested Header2 data value, a result string
 * and an error text, plus unknown fields kept for round-tripping. The static ADAPTER encodes it as
 * length-delimited proto2. equals, hashCode and toString all work over the same three fields and
 * the unknown fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import kotlin.reflect.KClass;

public final class TMusicResult extends Message {
    public static final PayloadAdapter ADAPTER;
    private static final long serialVersionUID = 0;
    public final Header2 data;
    public final String errorText;
    public final String result;

    static {
        final FieldEncoding length_DELIMITED = FieldEncoding.LENGTH_DELIMITED;
        final KClass orCreateKotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TMusicResult.class);
        final Syntax proto_2 = Syntax.PROTO_2;
        ADAPTER = new PayloadAdapter(length_DELIMITED, orCreateKotlinClass, "type.googleapis.com/NAlice.TMusicResult", proto_2, null, "alice/megamind/protos/common/events.proto");
    }

    /**
     * Nothing is checked for null here; any of the three fields may be null, and every method
     * below handles that case.
     */
    public TMusicResult(final Header2 data, final String result, final String errorText, final okio.ByteString unknownFields) {
        super(TMusicResult.ADAPTER, unknownFields);
        this.data = data;
        this.result = result;
        this.errorText = errorText;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TMusicResult)) {
            return false;
        }
        final TMusicResult musicResult = (TMusicResult)o;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra bytes are not equal.
        return Intrinsics.areEqual((Object)this.unknownFields(), (Object)musicResult.unknownFields()) && Intrinsics.areEqual((Object)this.data, (Object)musicResult.data) && Intrinsics.areEqual((Object)this.result, (Object)musicResult.result) && Intrinsics.areEqual((Object)this.errorText, (Object)musicResult.errorText);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        if ((hashCode = this.hashCode) == 0) {
            final int hashCode2 = this.unknownFields().hashCode();
            final Header2 data = this.data;
            final int n = 0;
            int hashCode3;
            if (data != null) {
                hashCode3 = data.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            final String result = this.result;
            int hashCode4;
            if (result != null) {
                hashCode4 = result.hashCode();
            }
            else {
                hashCode4 = 0;
            }
            final String errorText = this.errorText;
            int hashCode5 = n;
            if (errorText != null) {
                hashCode5 = errorText.hashCode();
            }
            // Worked case: with all three fields null and an unknown-field hash h, the result is
            // ((h·37+0)·37+0)·37+0 = 50653·h.
            hashCode = ((hashCode2 * 37 + hashCode3) * 37 + hashCode4) * 37 + hashCode5;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final Builder newBuilder() {
        // Builders are not supported, and this always throws AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Only non-null fields are listed, and strings go through Internal.sanitize. A limit of -1
        // means the joined text is never cut to the "..." marker.
        final ArrayList<String> list = new ArrayList<String>();
        final Header2 data = this.data;
        if (data != null) {
            list.add("Data=" + data);
        }
        final String result = this.result;
        if (result != null) {
            FieldAppender.appendField("Result=", Internal.sanitize(result), list);
        }
        final String errorText = this.errorText;
        if (errorText != null) {
            FieldAppender.appendField("ErrorText=", Internal.sanitize(errorText), list);
        }
        return CollectionsKt.joinToString(list, ", ", "TMusicResult{", "}", -1, "...", null);
    }
}
