/*
 * A Wire protobuf message with one optional field, clientOptions, encoded through the static
 * ADAPTER. Its equality, hashing and text form are built from that field together with the unknown
 * fields kept from decoding.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;

public final class StopConversationDirective extends Message {
    public static final StopConversationDirectiveAdapter ADAPTER;
    public final StopConversationClientOptions clientOptions;
    private static final long serialVersionUID = 0L;

    public StopConversationDirective(StopConversationClientOptions clientOptions, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientOptions = clientOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StopConversationDirective)) {
            return false;
        } else {
            StopConversationDirective directive = (StopConversationDirective) other;
            // Two directives are equal only if both their unknown fields and their clientOptions
            // match.
            if (!ObjectUtils.equalsObjects(this.unknownFields(), directive.unknownFields())) {
                return false;
            } else if (!ObjectUtils.equalsObjects(this.clientOptions, directive.clientOptions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet. A hash that really is 0 is therefore computed again on every call.
        int result = this.hashCode;
        if (result == 0) {
            int base = this.unknownFields().hashCode() * 37;
            StopConversationClientOptions clientOptions = this.clientOptions;
            // This combines as unknownFields hash times 37 plus the options hash, with null
            // options adding 0.
            result = base + (clientOptions != null ? clientOptions.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Builders are not supported, so every call throws.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList components = new ArrayList<>();
        StopConversationClientOptions clientOptions = this.clientOptions;
        // Only a non-null field is listed, so a directive without options prints as an empty pair
        // of braces after the type name.
        if (clientOptions != null) {
            components.add("ClientOptions=" + clientOptions);
        }

        return CollectionsKt.joinToString(components, ", ", "TStopConversationDirective{", "}", -1, "...", null);
    }

    static {
        // The adapter is created before any instance exists, so the constructor always passes a
        // ready adapter to the superclass. It uses length-delimited encoding and proto3 syntax.
        ADAPTER = new StopConversationDirectiveAdapter(FieldEncoding.LENGTH_DELIMITED,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StopConversationDirective.class),
                "type.googleapis.com/NAlice.TAliceCapability.TStopConversationDirective", Syntax.PROTO_3, null,
                "alice/protos/endpoint/capabilities/alice/capability.proto");
    }
}
