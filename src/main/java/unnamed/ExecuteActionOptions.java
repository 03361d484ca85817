/*
 * Holds a Wire protobuf message with one optional UniproxyOptionsProto field plus the unknown
 * fields kept from decoding. The static ADAPTER does all wire encoding and decoding. equals,
 * hashCode and toString cover only those two parts. Callers build instances through the
 * constructor, because newBuilder always throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;

import okio.ByteString;

public final class ExecuteActionOptions extends Message {
    private static final long serialVersionUID = 0L;
    public static final ExecuteActionOptionsAdapter ADAPTER;
    public final UniproxyOptionsProto uniproxyOptions;

    static {
        FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExecuteActionOptions.class);
        Syntax syntax = Syntax.PROTO_3;
        // Built once at class load with length-delimited encoding and proto3 syntax. The type URL
        // and .proto file name tell Wire which message this adapter handles.
        ADAPTER = new ExecuteActionOptionsAdapter(encoding, type, "type.googleapis.com/QuarkProtos.ExecuteActionOptions", syntax, null, "execute_action_options.proto");
    }

    public ExecuteActionOptions(UniproxyOptionsProto uniproxyOptions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uniproxyOptions = uniproxyOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ExecuteActionOptions)) {
            return false;
        } else {
            ExecuteActionOptions options = (ExecuteActionOptions) other;
            // Unknown fields are checked first. Messages with equal options but different retained
            // unknown bytes are not equal.
            if (!Intrinsics.areEqual(this.unknownFields(), options.unknownFields())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.uniproxyOptions, options.uniproxyOptions);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // Example: unknown fields hashing to 3 and options hashing to 10 give 3*37 + 10 = 121,
        // which is stored and returned on later calls.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            UniproxyOptionsProto options = this.uniproxyOptions;
            if (options != null) {
                result += options.hashCode();
            }

            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // With null options the list stays empty and the output is just the braces after the
        // message name.
        ArrayList list = new ArrayList<>();
        UniproxyOptionsProto options = this.uniproxyOptions;
        if (options != null) {
            list.add("uniproxy_options=" + options);
        }

        return CollectionsKt.joinToString(list, ", ", "ExecuteActionOptions{", "}", -1, "...", null);
    }
}
