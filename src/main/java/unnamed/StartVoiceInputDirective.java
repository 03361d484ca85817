/*
 * Wire protobuf message carrying one optional TVoiceInput. ADAPTER handles its encoding, and
 * equals, hashCode and toString cover only that field plus unknownFields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;

import ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TVoiceInput;

public final class StartVoiceInputDirective extends Message {
    private static final long serialVersionUID = 0L;
    public static final VoiceInputRequestAdapter ADAPTER = new VoiceInputRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartVoiceInputDirective.class),
            "type.googleapis.com/NAlice.TAliceCapability.TStartVoiceInputDirective", Syntax.PROTO_3, null,
            "alice/protos/endpoint/capabilities/alice/capability.proto");
    public final TVoiceInput voiceInput;

    public StartVoiceInputDirective(TVoiceInput tVoiceInput, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.voiceInput = tVoiceInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartVoiceInputDirective)) {
            return false;
        }
        StartVoiceInputDirective startVoiceInputDirective = (StartVoiceInputDirective) obj;
        // Both parts must match: two directives with the same voiceInput but different
        // unknownFields are unequal.
        return Intrinsics.areEqual(unknownFields(), startVoiceInputDirective.unknownFields()) && Intrinsics.areEqual(this.voiceInput, startVoiceInputDirective.voiceInput);
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash is the unknownFields hash times 37 plus the voiceInput hash, or plus 0 when
        // voiceInput is null; for example, 2 and 5 give 79.
        int seed = unknownFields().hashCode() * 37;
        TVoiceInput tVoiceInput = this.voiceInput;
        int hashCode = seed + (tVoiceInput != null ? tVoiceInput.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public final Builder newBuilder() {
        // Builders are not supported, so any call fails with AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        TVoiceInput tVoiceInput = this.voiceInput;
        if (tVoiceInput != null) {
            arrayList.add("VoiceInput=" + tVoiceInput);
        }
        // With voiceInput null this yields TStartVoiceInputDirective{}; the -1 limit means the
        // list is never truncated.
        return CollectionsKt.joinToString(arrayList, ", ", "TStartVoiceInputDirective{", "}", -1, "...", null);
    }
}
