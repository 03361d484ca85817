/*
 * Immutable Wire protocol-buffer message holding an optional class name, confidence score and tag
 * for one classification result. The static ADAPTER is built once with proto2 syntax and
 * length-delimited encoding, and the constructor hands it to the Message superclass, which uses it
 * for encoding and decoding. Equality and hashing cover the unknown fields plus all three declared
 * fields, and toString lists only the fields that are set.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import kotlin.reflect.KClass;

public final class BiometryClassificationResult extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * One adapter is shared by every instance; the static block assigns it during class
     * initialization, before any constructor can read it.
     */
    public static final BiometryClassificationResultAdapter ADAPTER;

    public final String className;

    /**
     * Null means the field is absent; the boxed type keeps absence distinct from 0.0.
     */
    public final Double confidence;

    public final String tag;

    static {
        final FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        final KClass kClass = Reflection.getOrCreateKotlinClass(BiometryClassificationResult.class);
        final Syntax syntax = Syntax.PROTO_2;
        ADAPTER = new BiometryClassificationResultAdapter(encoding, kClass, "type.googleapis.com/NAlice.TBiometryClassification.TClassificationResult", syntax, null, "alice/megamind/protos/common/events.proto");
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BiometryClassificationResult)) {
            return false;
        }
        BiometryClassificationResult biometryClassificationResult = (BiometryClassificationResult) other;
        return Intrinsics.areEqual(unknownFields(), biometryClassificationResult.unknownFields()) && Intrinsics.areEqual(this.className, biometryClassificationResult.className) && Intrinsics.areEqual(this.confidence, biometryClassificationResult.confidence) && Intrinsics.areEqual(this.tag, biometryClassificationResult.tag);
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed, so a message whose hash really is 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each field's hash, or 0 for null, is added and the sum multiplied by 37 before the next
        // field, with no multiply after the last. With all fields null and an unknown-fields hash
        // of 1 this gives 37, then 1369, then 50653.
        int result = (unknownFields().hashCode() * 37) + 0;
        String str = this.className;
        int withClassName = (result + (str != null ? str.hashCode() : 0)) * 37;
        Double d = this.confidence;
        int withConfidence = (withClassName + (d != null ? d.hashCode() : 0)) * 37;
        String str2 = this.tag;
        int withTag = withConfidence + (str2 != null ? str2.hashCode() : 0);
        this.hashCode = withTag;
        return withTag;
    }

    @Override // com.squareup.wire.Message
    public final Message.Builder newBuilder() {
        // Always throws; instances come from the constructor or are decoded through ADAPTER.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        String str = this.className;
        if (str != null) {
            // String values pass through Internal.sanitize before being appended, while the
            // confidence is appended as is.
            FieldAppender.appendField("ClassName=", Internal.sanitize(str), arrayList);
        }
        Double d = this.confidence;
        if (d != null) {
            FieldAppender.appendField("Confidence=", d, arrayList);
        }
        String str2 = this.tag;
        if (str2 != null) {
            FieldAppender.appendField("Tag=", Internal.sanitize(str2), arrayList);
        }
        // Parts are joined with ", " inside TClassificationResult{ and }; a limit of -1 means the
        // list is never truncated.
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "TClassificationResult{", "}", -1, "...", null);
    }

    public BiometryClassificationResult(String str, Double d, String str2, okio.ByteString unknownFields) {
        // unknownFields keeps wire fields this type does not declare, so they survive re-encoding
        // and take part in equals and hashCode.
        super(ADAPTER, unknownFields);
        this.className = str;
        this.confidence = d;
        this.tag = str2;
    }
}
