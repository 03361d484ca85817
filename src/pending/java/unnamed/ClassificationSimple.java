/*
 * Wire protobuf message for a simple classification result. It holds an optional class name, tag
 * and Confidence enum, plus the unknown-field bytes kept by the base Message. ADAPTER is built
 * once in the static initializer and handles encoding. equals and hashCode both include the
 * unknown fields, and toString leaves out null fields.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class ClassificationSimple extends Message {
    private static final long serialVersionUID = 0L;
    public static final ClassificationSimpleAdapter ADAPTER;
    public final String className;
    public final String tag;
    public final Confidence confidence;

    static {
        // The adapter uses length-delimited encoding and proto2 syntax, and is registered under
        // the message's type name and its proto source path.
        ADAPTER = new ClassificationSimpleAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.classReference(ClassificationSimple.class), "type.googleapis.com/NAlice.TBiometryClassification.TClassificationSimple", Syntax.PROTO_2, null, "alice/megamind/protos/common/events.proto");
    }

    public ClassificationSimple(String className, String tag, Confidence confidence, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.className = className;
        this.tag = tag;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClassificationSimple)) {
            return false;
        }
        ClassificationSimple other = (ClassificationSimple) obj;
        // Messages are equal only when the unknown fields, both strings and the enum all match.
        // The enum is compared by reference, which holds for enum constants.
        if (!Intrinsics.areEqual(unknownFields(), other.unknownFields()) || !Intrinsics.areEqual(this.className, other.className) || !Intrinsics.areEqual(this.tag, other.tag) || this.confidence != other.confidence) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the base Message's hashCode field, where 0 means not yet computed.
        // A message whose real hash is 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Multiplier 37 over the unknown fields, className, tag and confidence in that order, with
        // a null field counting as 0.
        int computed = (((((unknownFields().hashCode() * 37) + (this.className != null ? this.className.hashCode() : 0)) * 37) + (this.tag != null ? this.tag.hashCode() : 0)) * 37) + (this.confidence != null ? this.confidence.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Builders are not available here; any call throws AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        if (this.className != null) {
            // String values pass through Internal.sanitize before they are shown.
            FieldAppender.appendField("ClassName=", Internal.sanitize(this.className), arrayList);
        }
        if (this.tag != null) {
            FieldAppender.appendField("Tag=", Internal.sanitize(this.tag), arrayList);
        }
        if (this.confidence != null) {
            arrayList.add("Confidence=" + this.confidence);
        }
        // Produces TClassificationSimple{ClassName=..., Tag=..., Confidence=...} from the fields
        // present. The limit of -1 means the list is never truncated.
        return CollectionsKt.joinToString(arrayList, ", ", "TClassificationSimple{", "}", -1, "...", null);
    }
}
