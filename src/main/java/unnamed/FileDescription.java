/*
 * Wire protocol-buffer message with two optional fields, a guid and an image crop, plus any
 * unknown fields kept from decoding. Equality and hashing cover all three, and the hash is
 * computed once and cached in the base class field. toString lists only the fields that are set. A
 * static adapter, created when the class loads, encodes the message as length-delimited proto2.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class FileDescription extends Message {
    public static final MessageAdapter6 ADAPTER;
    private static final long serialVersionUID = 0L;
    public final String guid;
    public final ImageCrop imageCrop;

    public FileDescription(String guid, ImageCrop imageCrop, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guid = guid;
        this.imageCrop = imageCrop;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FileDescription)) {
            return false;
        } else {
            FileDescription o = (FileDescription) other;
            return !Intrinsics.areEqual(this.unknownFields(), o.unknownFields()) ? false : (!Intrinsics.areEqual(this.guid, o.guid) ? false : Intrinsics.areEqual(this.imageCrop, o.imageCrop));
        }
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet, so a hash that truly comes out as zero is
        // recomputed on every call.
        int result = super.hashCode;
        if (result == 0) {
            // Each field's hash is added and the total multiplied by 37 before the next field goes
            // in, and a null field adds 0.
            result = this.unknownFields().hashCode() * 37;
            String guid = this.guid;
            result = (result + (guid != null ? guid.hashCode() : 0)) * 37;
            ImageCrop imageCrop = this.imageCrop;
            result += imageCrop != null ? imageCrop.hashCode() : 0;
            super.hashCode = result;
        }

        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Builders are not supported here, so this method always throws.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList list = new ArrayList<>();
        String guid = this.guid;
        if (guid != null) {
            // The guid is sanitized before it is appended.
            FieldAppender.appendField("Guid=", Internal.sanitize(guid), list);
        }

        ImageCrop imageCrop = this.imageCrop;
        if (imageCrop != null) {
            list.add("ImageCrop=" + imageCrop);
        }

        // With both fields set the output reads TFileDescription{Guid=..., ImageCrop=...}, and
        // with neither set it reads TFileDescription{}. A limit of -1 means no truncation.
        return CollectionsKt.joinToString(list, ", ", "TFileDescription{", "}", -1, "...", null);
    }

    static {
        FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileDescription.class);
        ADAPTER = new MessageAdapter6(encoding, type, "type.googleapis.com/NAlice.TFileDescription", Syntax.PROTO_2, null, "alice/megamind/protos/common/events.proto");
    }
}
