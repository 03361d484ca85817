/*
 * Wire protobuf message, proto3 syntax, with one string field, endpointId, plus any unknown fields
 * read off the wire. Equality compares both parts, the hash is cached in the base message's field,
 * and toString prints the field in sanitized form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class StringMessage3 extends Message {
    /**
     * Adapter that Wire uses to encode and decode this message as a length-delimited value.
     */
    public static final StringValueAdapter ADAPTER = new StringValueAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StringMessage3.class), "type.googleapis.com/NAlice.TIotOpeningSensorEventExternalSource", Syntax.PROTO_3, null, "alice/protos/div/div_external_variable_sources.proto");
    
    public final String endpointId;
    private static final long serialVersionUID = 0L;
    
    public StringMessage3(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StringMessage3)) {
            return false;
        }
        StringMessage3 stringMessage3 = (StringMessage3) other;
        // Unknown fields take part in equality, so two messages with equal endpointId but
        // different extra bytes are not equal.
        return Intrinsics.areEqual(this.unknownFields(), stringMessage3.unknownFields()) && Intrinsics.areEqual(this.endpointId, stringMessage3.endpointId);
    }
    
    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that really is 0 is therefore recomputed on each
        // call.
        int i = this.hashCode;
        if (i == 0) {
            // endpointId.hashCode() is called directly, so this relies on endpointId being
            // non-null.
            i = this.unknownFields().hashCode() * 37 + this.endpointId.hashCode();
            this.hashCode = i;
        }
        return i;
    }
    
    @Override
    public String toString() {
        ArrayList list = new ArrayList();
        // Internal.sanitize escapes the value so the printed form stays a single readable field.
        FieldAppender.appendField("EndpointId=", Internal.sanitize(this.endpointId), list);
        return kotlin.collections.CollectionsKt.joinToString(list, ", ", "TIotOpeningSensorEventExternalSource{", "}", -1, "...", null);
    }
    
    @Override
    public Message.Builder newBuilder() {
        // Always throws: this message supports no builder, so callers must use the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

}
