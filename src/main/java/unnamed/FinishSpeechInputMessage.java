/*
 * Immutable proto3 message, handled by the Wire runtime, that carries a name, optional finish
 * options and an optional client request payload. The class initializer builds the ADAPTER once.
 * Each constructor call passes that ADAPTER and the unknown fields to the Message base class.
 * equals and hashCode both cover the unknown fields and the three declared fields. hashCode is
 * cached in the inherited hashCode field. toString lists the name and only those message fields
 * that are set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

import ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TClientAliceRequestProto;
import kotlin.reflect.KClass;

public final class FinishSpeechInputMessage extends Message {
    public static final MessageAdapter2 ADAPTER;
    private static final long serialVersionUID = 0;
    public final FinishOptions finishOptions;
    public final TClientAliceRequestProto finishRequestPayload;
    public final String name;

    static {
        FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
        KClass orCreateKotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FinishSpeechInputMessage.class);
        Syntax syntax = Syntax.PROTO_3;
        // The type URL and the proto file path describe this message to the adapter. The type URL
        // is the identifier used when the message is packed into an Any.
        ADAPTER = new MessageAdapter2(fieldEncoding, orCreateKotlinClass, "type.googleapis.com/NAlice.TAliceCapability.TFinishSpeechInputDirective", syntax, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
    }

    public FinishSpeechInputMessage(String str, FinishOptions finishOptions, TClientAliceRequestProto tClientAliceRequestProto, okio.ByteString unknownFields) {
        // The unknown fields are kept by the base class and read back through unknownFields(),
        // which equals and hashCode both depend on.
        super(ADAPTER, unknownFields);
        this.name = str;
        this.finishOptions = finishOptions;
        this.finishRequestPayload = tClientAliceRequestProto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FinishSpeechInputMessage)) {
            return false;
        }
        FinishSpeechInputMessage finishSpeechInputMessage = (FinishSpeechInputMessage) obj;
        // Comparison stops at the first mismatch, starting with the unknown fields. areEqual
        // treats two nulls as equal, so two messages with unset options or payload can still
        // match.
        return Intrinsics.areEqual(unknownFields(), finishSpeechInputMessage.unknownFields()) && Intrinsics.areEqual(this.name, finishSpeechInputMessage.name) && Intrinsics.areEqual(this.finishOptions, finishSpeechInputMessage.finishOptions) && Intrinsics.areEqual(this.finishRequestPayload, finishSpeechInputMessage.finishRequestPayload);
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet. A message whose real hash is 0 is
        // recomputed on every call, with the same result.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int m = CommonHelpers.hashStep(unknownFields().hashCode() * 37, this.name, 37);
        FinishOptions finishOptions = this.finishOptions;
        // An unset finishOptions contributes 0 before the multiply by 37. The payload hash is
        // added last, without another multiply.
        int hashCode = (m + (finishOptions != null ? finishOptions.hashCode() : 0)) * 37;
        TClientAliceRequestProto tClientAliceRequestProto = this.finishRequestPayload;
        int hashCode2 = hashCode + (tClientAliceRequestProto != null ? tClientAliceRequestProto.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so instances can only be built through the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // The name is sanitized before it is appended. The two message fields are added below only
        // when they are non-null.
        FieldAppender.appendField("Name=", Internal.sanitize(this.name), arrayList);
        FinishOptions finishOptions = this.finishOptions;
        if (finishOptions != null) {
            arrayList.add("FinishOptions=" + finishOptions);
        }
        TClientAliceRequestProto tClientAliceRequestProto = this.finishRequestPayload;
        if (tClientAliceRequestProto != null) {
            arrayList.add("FinishRequestPayload=" + tClientAliceRequestProto);
        }
        // Produces text such as "TFinishSpeechInputDirective{Name=..., FinishOptions=...}". A
        // limit of -1 means no truncation, so the "..." marker never appears.
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "TFinishSpeechInputDirective{", "}", -1, "...", null);
    }
}
