/*
 * An immutable Wire protobuf message holding five optional fields and the unknown fields carried
 * over from decoding. Since newBuilder throws, a value is made only through the constructor or
 * through ADAPTER, which also supplies the decoded unknown fields. equals and hashCode cover the
 * same six values in the same order, so equal messages hash alike; toString prints only the fields
 * that are set.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.yandex.quasar.protobuf.quark.DialogType;

/**
 * Wire message that DialogPayloadAdapter reads and writes: id (tag 1), text (4), type (8), payload
 * (9) and label (10). Fields missing from the input stay null. Equality and hashing also cover the
 * unknown fields kept from decoding.
 */
public final class DialogPayload extends Message {
    // GUESS: proto2 (the adapter leaves absent fields null) and no type URL or source file, as
    // neither is in the tree.
    public static final DialogPayloadAdapter ADAPTER = new DialogPayloadAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogPayload.class), null, Syntax.PROTO_2, null, null);
    /**
     * Message is Serializable, so the stream version is fixed here.
     */
    private static final long serialVersionUID = 0;
    public final String id;
    public final String text;
    public final DialogType type;
    public final String payload;
    public final String label;

    public DialogPayload(String id, String text, DialogType type, String payload, String label, okio.ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes; unknownFields() returns them to
        // equals, hashCode and toString below.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.text = text;
        this.type = type;
        this.payload = payload;
        this.label = label;
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DialogPayload)) {
            return false;
        }
        DialogPayload other = (DialogPayload) obj;
        // The unknown fields are compared first, then each string with a null-aware compare. type
        // is compared by reference, as for enum constants.
        return Intrinsics.areEqual(unknownFields(), other.unknownFields()) && Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.text, other.text) && this.type == other.type
                && Intrinsics.areEqual(this.payload, other.payload) && Intrinsics.areEqual(this.label, other.label);
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        // Message's hashCode field caches the result, and 0 means not yet computed. If a message
        // really hashes to 0 it is recomputed on every call, which gives the same value. Each
        // field is folded in as h*37 plus its hash, and a null field adds 0. For example, with
        // unknown-field hash u and only id set, with hash i, the result is (u*37+i)*37*37*37*37.
        int h = this.hashCode;
        if (h == 0) {
            h = unknownFields().hashCode();
            h = h * 37 + (this.id != null ? this.id.hashCode() : 0);
            h = h * 37 + (this.text != null ? this.text.hashCode() : 0);
            h = h * 37 + (this.type != null ? this.type.hashCode() : 0);
            h = h * 37 + (this.payload != null ? this.payload.hashCode() : 0);
            h = h * 37 + (this.label != null ? this.label.hashCode() : 0);
            this.hashCode = h;
        }
        return h;
    }

    @Override // com.squareup.wire.Message
    public final Message.Builder newBuilder() {
        // Instances come only from the constructor or the adapter.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        // Only non-null fields add a part, and joinToString with limit -1 never truncates. So a
        // message with no fields set prints as DialogPayload{}.
        ArrayList parts = new ArrayList();
        if (this.id != null) {
            FieldAppender.appendField("id=", Internal.sanitize(this.id), parts);
        }
        if (this.text != null) {
            FieldAppender.appendField("text=", Internal.sanitize(this.text), parts);
        }
        if (this.type != null) {
            // type is appended through its own toString without sanitizing, unlike the four string
            // fields.
            parts.add("type=" + this.type);
        }
        if (this.payload != null) {
            FieldAppender.appendField("payload=", Internal.sanitize(this.payload), parts);
        }
        if (this.label != null) {
            FieldAppender.appendField("label=", Internal.sanitize(this.label), parts);
        }
        return CollectionsKt.joinToString(parts, ", ", "DialogPayload{", "}", -1, "...", null);
    }
}
