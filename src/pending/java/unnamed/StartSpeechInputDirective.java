/*
 * A proto3 Wire message for a start-speech-input directive. It holds a type string and an optional
 * speech input, and keeps unknown fields alongside them. ADAPTER handles encoding under a type
 * URL. equals compares the unknown fields, the type and the speech input, and hashCode caches its
 * result in the inherited hashCode field. toString lists the fields, and newBuilder always throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

import ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TSpeechInput;

public final class StartSpeechInputDirective extends Message {
    /**
     * The adapter is registered with length-delimited encoding, proto3 syntax and the path of the
     * .proto source. The string argument is the message's type URL.
     */
    public static final StartSpeechInputDirectiveAdapter ADAPTER = new StartSpeechInputDirectiveAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartSpeechInputDirective.class), "type.googleapis.com/NAlice.TAliceCapability.TStartSpeechInputDirective", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");

    public final TSpeechInput speechInput;
    public final String type;
    private static final long serialVersionUID = 0;

    public StartSpeechInputDirective(String type, TSpeechInput speechInput, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.speechInput = speechInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartSpeechInputDirective)) {
            return false;
        }
        StartSpeechInputDirective startSpeechInputDirective = (StartSpeechInputDirective) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null speechInput matches only
        // another null.
        return Intrinsics.areEqual(unknownFields(), startSpeechInputDirective.unknownFields()) && Intrinsics.areEqual(this.type, startSpeechInputDirective.type) && Intrinsics.areEqual(this.speechInput, startSpeechInputDirective.speechInput);
    }

    @Override
    public final int hashCode() {
        // 0 means no hash has been cached yet, so a hash that actually computes to 0 is recomputed
        // on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Starts from the unknown fields' hash times 37, and combineStringHash folds the type into
        // it with the factor 37. The speech input's hash, or 0 when it is null, is added next.
        int hashCode = CommonHelpers.combineStringHash(unknownFields().hashCode() * 37, type, 37);

        TSpeechInput speechInput = this.speechInput;
        int result = hashCode + (speechInput != null ? speechInput.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // The type is passed through Internal.sanitize before it is added under the "Name=" label.
        // The speech input is listed only when it is non-null, using its own toString.
        String name = Internal.sanitize(type);
        FieldAppender.appendField("Name=", name, arrayList);

        TSpeechInput speechInput = this.speechInput;
        if (speechInput != null) {
            String speechInputField = "SpeechInput=" + speechInput;
            arrayList.add(speechInputField);
        }
        // A limit of -1 joins every entry, and the result is wrapped in the
        // TStartSpeechInputDirective{ } frame.
        return CollectionsKt.joinToString(arrayList, ", ", "TStartSpeechInputDirective{", "}", -1, "...", null);
    }
}
