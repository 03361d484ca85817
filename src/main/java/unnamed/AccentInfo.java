/*
 * Wire protobuf message with one repeated field, the list of words, plus unknown fields kept for
 * round-tripping. The shared ADAPTER encodes and decodes it. Equality, hashing and the string form
 * read only those two parts, and builders are not supported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public final class AccentInfo extends Message {
    /**
     * This is the single adapter for this message type, declared as proto2 with length-delimited
     * encoding. Every instance passes it to the Message base.
     */
    public static final AccentInfoAdapter ADAPTER = new AccentInfoAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccentInfo.class), "type.googleapis.com/NAlice.TAsrResult.TAccentInfo", Syntax.PROTO_2, null, "alice/megamind/protos/common/events.proto");
    private static final long serialVersionUID = 0;
    public final List words;

    public AccentInfo(List list, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list do not reach the
        // message.
        this.words = Internal.immutableCopyOf("Words", list);
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccentInfo)) {
            return false;
        }
        AccentInfo accentInfo = (AccentInfo) obj;
        return Intrinsics.areEqual(unknownFields(), accentInfo.unknownFields()) && Intrinsics.areEqual(this.words, accentInfo.words);
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        // The base class field caches the hash, and 0 means not yet computed. A message whose hash
        // really is 0 therefore recomputes it on each call.
        int i = this.hashCode;
        if (i == 0) {
            i = (unknownFields().hashCode() * 37) + this.words.hashCode();
            this.hashCode = i;
        }
        return i;
    }

    @Override // com.squareup.wire.Message
    public final Message.Builder newBuilder() {
        // Always fails, because instances are made through the constructor, not a builder.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        List list = this.words;
        // An empty list is left out, so a message with no words prints as TAccentInfo{}.
        if (!list.isEmpty()) {
            FieldAppender.appendField("Words=", Internal.sanitize(list), arrayList);
        }
        return CollectionsKt.joinToString(arrayList, ", ", "TAccentInfo{", "}", -1, "...", null);
    }
}
