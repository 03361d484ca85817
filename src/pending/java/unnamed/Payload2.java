/*
 * Serializable payload with an id, an initial state and a list of supported directives, compared
 * by value on all three. The int-mask constructor is the deserialization path and needs all three
 * fields present. childSerializers holds lazy entries for the second and third fields by position,
 * with null for the string id.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Lazy;

@Serializable2
public final class Payload2 {

    public static final Companion Companion = new Companion();
    public static final Lazy[] childSerializers = {null, LazyFactory.createLazy(2, new ChildSerializerProvider((byte) 0)), LazyFactory.createLazy(2, new ChildSerializerProvider((byte) 1))};
    public final String id;
    public final InitialState initialState;
    public final List supportedDirectives;

    public Payload2(String str, InitialState initialState, List list) {
        this.id = str;
        this.initialState = initialState;
        this.supportedDirectives = list;
    }

    public Payload2(int i, String str, InitialState initialState, List list) {
        // Bit n of i marks field n as present, and 7 needs all three bits. For example, i = 5 (id
        // and directives only) fails because 5 & 7 = 5.
        if (7 != (i & 7)) {
            // Reports the missing fields against the expected mask 7 and PayloadSerializer's
            // descriptor; the throw null only ends the path.
            PluginExceptionsKt.throwMissingFieldException(i, 7, PayloadSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = str;
        this.initialState = initialState;
        this.supportedDirectives = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload2)) {
            return false;
        }
        Payload2 payload = (Payload2) other;
        // areEqual tolerates null fields on either side.
        if (!Intrinsics.areEqual(id, payload.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialState, payload.initialState)) {
            return false;
        }
        if (!Intrinsics.areEqual(supportedDirectives, payload.supportedDirectives)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with 31: for hashes 1, 2 and 3, (1 * 31 + 2) * 31 + 3 = 1026. Each
        // field's hashCode is called directly, so a null field throws NullPointerException here.
        return supportedDirectives.hashCode() + ((initialState.hashCode() + (id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Payload(id=" + id + ", initialState=" + initialState + ", supportedDirectives=" + supportedDirectives + ")";
    }
}
