/*
 * Carries one proto3 bool plus the unknown fields kept from decoding, and is immutable once built.
 * The static ADAPTER reads and writes it. Equality and the cached hash cover the flag and the
 * unknown bytes together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Proto3 Wire message for the uniproxy options of ExecuteActionOptions: one bool field,
 * force_no_entities_in_features (tag 1). ExecuteActionOptionsMapper builds it from UniproxyOptions.
 */
public final class UniproxyOptionsProto extends Message {

    /**
     * The adapter takes the type URL as its third argument and the source file as its last, with
     * no identity value.
     */
    public static final UniproxyOptionsProtoAdapter ADAPTER = new UniproxyOptionsProtoAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(UniproxyOptionsProto.class), "type.googleapis.com/QuarkProtos.UniproxyOptions", Syntax.PROTO_3, null, "execute_action_options.proto");
    private static final long serialVersionUID = 0L;

    public final boolean forceNoEntitiesInFeatures;

    public UniproxyOptionsProto(boolean forceNoEntitiesInFeatures, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.forceNoEntitiesInFeatures = forceNoEntitiesInFeatures;
    }

    /**
     * For messages built in code: no unknown fields to carry.
     */
    public UniproxyOptionsProto(boolean forceNoEntitiesInFeatures) {
        this(forceNoEntitiesInFeatures, ByteString.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UniproxyOptionsProto)) return false;
        UniproxyOptionsProto o = (UniproxyOptionsProto) other;
        // Two messages with the same flag but different unknown bytes are not equal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields()) && forceNoEntitiesInFeatures == o.forceNoEntitiesInFeatures;
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash is the unknown
            // fields' hash times 37 plus one of these.
            result = unknownFields().hashCode() * 37 + Boolean.hashCode(forceNoEntitiesInFeatures);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Instances are built through the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build");
    }

    @Override
    public final String toString() {
        // Prints the flag even when it is false, though the adapter leaves a false flag off the
        // wire.
        return "UniproxyOptions{force_no_entities_in_features=" + forceNoEntitiesInFeatures + "}";
    }
}
