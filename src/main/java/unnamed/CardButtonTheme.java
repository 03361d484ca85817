/*
 * Wire proto3 message holding one optional string field, theme. Equality compares the unknown
 * fields first and then theme. The hash over the same two values is cached in the inherited
 * hashCode field, and toString prints only a non-null theme. The static ADAPTER is handed to the
 * superclass by every instance, and builders are not supported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public final class CardButtonTheme extends Message {

    public final String theme;
    /**
     * Created once in the static block, before any constructor can run, and passed to super by
     * each instance.
     */
    public static final StringMessageAdapter2 ADAPTER;

    private static final long serialVersionUID = 0L;

    public CardButtonTheme(String theme, okio.ByteString unknownFields) {
        super(CardButtonTheme.ADAPTER, unknownFields);
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        else if(!(other instanceof CardButtonTheme)) {
            return false;
        }
        else {
            CardButtonTheme that = (CardButtonTheme) other;
            okio.ByteString fields1 = this.unknownFields();
            okio.ByteString fields2 = that.unknownFields();
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // messages whose theme is null still match here.
            if(!Intrinsics.areEqual(fields1, fields2)) {
                return false;
            }
            else {
                String value = that.theme;
                if(!Intrinsics.areEqual(this.theme, value)) {
                    return false;
                }
                else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field serves as a cache, with 0 meaning not yet computed; a
        // result that is itself 0 is therefore recomputed on each call.
        int result = this.hashCode;
        boolean notCached;
        if(result != 0) {
            notCached = false;
        }
        else {
            notCached = true;
        }

        if(notCached) {
            int resultUnknown = this.unknownFields().hashCode();
            // Example: unknown fields hashing to 5 and theme "a" (hash 97) give 5 * 37 + 97 = 282;
            // a null theme adds 0.
            result = resultUnknown * 37 + (this.theme != null ? this.theme.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so new values come from the constructor rather than from a builder.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        String imageUrlStr = this.theme;
        String url = imageUrlStr;
        List<String> list = new ArrayList<>();
        // A null theme adds nothing, and the result is then just TTheme{}.
        if(url != null) {
            FieldAppender.appendField("ImageUrl=", Internal.sanitize(url), list);
        }

        // A limit of -1 means the list is never truncated, so the ... marker does not appear.
        String joined = kotlin.collections.CollectionsKt.joinToString(list, ", ", "TTheme{", "}", -1, "...", null);
        String result = joined;
        return result;
    }

    static {
        FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardButtonTheme.class);
        Syntax syntax = Syntax.PROTO_3;
        // Registers the message as length-delimited proto3 with its type URL and the source file
        // name cards.proto.
        ADAPTER = new StringMessageAdapter2(encoding, type, "type.googleapis.com/quark.core.proto.TTextWithButtonsCard.TButton.TTheme", syntax, null, "cards.proto");
    }
}
