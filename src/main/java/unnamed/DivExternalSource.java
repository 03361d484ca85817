/*
 * Wire proto3 message that carries a single endpointId string alongside the unknown fields kept
 * from decoding. ADAPTER is shared by every instance and handed to the Message superclass. equals
 * and hashCode both cover the unknown fields and endpointId, and toString renders the one field
 * inside braces. newBuilder always throws, so instances come from the constructor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class DivExternalSource extends Message {
    /**
     * Built with length-delimited encoding, proto3 syntax and the type URL and proto path given
     * here; one adapter serves every message.
     */
    public static final DivExternalSourceAdapter ADAPTER = new DivExternalSourceAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DivExternalSource.class), "type.googleapis.com/NAlice.TIotOnOffDivExternalSource", Syntax.PROTO_3, null, "alice/protos/div/div_external_variable_sources.proto");
    private static final long serialVersionUID = 0;
    public final String endpointId;

    public DivExternalSource(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DivExternalSource)) {
            return false;
        }
        DivExternalSource divExternalSource = (DivExternalSource) obj;
        return Intrinsics.areEqual(unknownFields(), divExternalSource.unknownFields()) && Intrinsics.areEqual(this.endpointId, divExternalSource.endpointId);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The cached hash uses 0 to mean not yet computed. If the unknown fields hash to 1 and
        // endpointId hashes to 5, the result is 1*37+5 = 42, which is stored for later calls.
        int computed = (unknownFields().hashCode() * 37) + this.endpointId.hashCode();
        this.hashCode = computed;
        return computed;
    }

    @Override
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        FieldAppender.appendField("endpointId=", Internal.sanitize(this.endpointId), arrayList);
        return CollectionsKt.joinToString(arrayList, ", ", "TIotOnOffDivExternalSource{", "}", -1, "...", null);
    }
}
