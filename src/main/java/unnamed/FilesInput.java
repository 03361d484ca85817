/*
 * A Wire protobuf message with one repeated files field, which carries any unrecognised fields
 * along in unknownFields. equals and hashCode cover both parts, the hash is cached after its first
 * use, and builders are not supported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public final class FilesInput extends Message {

    /**
     * One adapter is shared by every instance; it declares the message length-delimited and in
     * proto2 syntax.
     */
    public static final MessageAdapter DESCRIPTOR = new MessageAdapter(
        FieldEncoding.LENGTH_DELIMITED,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FilesInput.class),
            "type.googleapis.com/NAlice.TFilesInput",
            Syntax.PROTO_2,
            null,
            "alice/megamind/protos/common/events.proto"
    );
    private static final long serialVersionUID = 0L;

    public final List files;

    public FilesInput(List files, okio.ByteString unknownFields) {
        super(DESCRIPTOR, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list do not reach the
        // message.
        this.files = Internal.immutableCopyOf("Files", files);
    }

    /**
     * Compares unknownFields first and files second, both with null-safe equality.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FilesInput)) {
            return false;
        }
        okio.ByteString unknownFields = unknownFields();
        if (!Intrinsics.areEqual(unknownFields, ((FilesInput) other).unknownFields())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, ((FilesInput) other).files)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero marks an uncomputed hash, so a hash that really is zero is recomputed on every
        // call. Example: an unknownFields hash of 2 and a files hash of 5 give 2*37+5 = 79.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int i = unknownFields().hashCode() * 37;
            return this.hashCode = files.hashCode() + i;
        }
        return hashCode;
    }

    public Message.Builder newBuilder() {
        // Always throws, so instances must be created with the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    public String toString() {
        ArrayList list = new ArrayList<>();
        List files = this.files;
        // An empty list adds nothing, which gives just TFilesInput{}.
        if (!files.isEmpty()) {
            FieldAppender.appendField("Files=", files, list);
        }
        return kotlin.collections.CollectionsKt.joinToString(list, ", ", "TFilesInput{", "}", -1, "...", null);
    }
}
