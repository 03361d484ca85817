/*
 * Protobuf message with a single string field, endpointId, built on the Wire runtime. A static
 * adapter handles encoding, and the class supplies value equality, a cached hash and a readable
 * string form. Equality and hashing both include the unknown fields kept from decoding, so two
 * instances with the same endpointId but different unknown bytes are not equal. Builders are not
 * supported, so instances are made through the constructor.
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

public final class IotOpeningSensorExternalSource extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * Created once in the static block and handed to the superclass by every constructor call;
     * class initialization runs before any instance exists.
     */
    public static final StringMessageAdapter6 ADAPTER;
    public final String endpointId;

    static {
        FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
        KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IotOpeningSensorExternalSource.class);
        Syntax syntax = Syntax.PROTO_3;
        // The adapter is registered as proto3 and length-delimited, together with its type URL and
        // .proto path.
        ADAPTER = new StringMessageAdapter6(fieldEncoding, kClass, "type.googleapis.com/NAlice.TIotOpeningSensorEventExternalSource", syntax, null, "alice/protos/div/div_external_variable_sources.proto");
    }

    public IotOpeningSensorExternalSource(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IotOpeningSensorExternalSource)) {
            return false;
        }
        IotOpeningSensorExternalSource other = (IotOpeningSensorExternalSource) object;
        if (!Intrinsics.areEqual(this.unknownFields(), other.unknownFields())) {
            return false;
        }
        return Intrinsics.areEqual(this.endpointId, other.endpointId);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on each call. The value is unknownFields hash
        // times 37 plus the endpointId hash.
        int v = this.hashCode;
        if (v == 0) {
            int base = this.unknownFields().hashCode() * 37;
            return this.hashCode = this.endpointId.hashCode() + base;
        }
        return v;
    }

    /**
     * Always throws, whatever the state of the message.
     */
    @Override
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList list = new ArrayList<>();
        // The value goes through Internal.sanitize before it is appended, and the parts are joined
        // with no length limit inside TIotOpeningSensorEventExternalSource{...}.
        FieldAppender.appendField("endpointId=", Internal.sanitize(this.endpointId), list);
        return CollectionsKt.joinToString(list, ", ", "TIotOpeningSensorEventExternalSource{", "}", -1, "...", null);
    }
}
