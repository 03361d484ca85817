/*
 * Immutable proto3 Wire message holding at most one choice among UseAlicePro, TrialRequest,
 * Unlimited and TrialGroup, plus unknown fields. The constructor rejects more than one set choice.
 * Equality and hashing cover all five parts, and the hash is cached after its first computation.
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
import kotlin.reflect.KClass;

public final class AliceProTrialRequests extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block with length-delimited encoding, proto3 syntax, the message's
     * type URL and its .proto file name.
     */
    public static final TrialRequestsAdapter ADAPTER;

    public final UseAlicePro useAlicePro;

    public final TrialRequest trialRequest;

    public final Unlimited unlimited;

    public final TrialGroup trialGroup;

    static {
        FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(AliceProTrialRequests.class);
        Syntax syntax = Syntax.PROTO_3;
        ADAPTER = new TrialRequestsAdapter(fieldEncoding, kotlinClass, "type.googleapis.com/quark.core.proto.TAliceModelsState.TAliceModel.TTrialRequests", syntax, null, "alice_pro_state.proto");
    }

    public AliceProTrialRequests(UseAlicePro useAlicePro, TrialRequest trialRequest, Unlimited unlimited, TrialGroup trialGroup, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.useAlicePro = useAlicePro;
        this.trialRequest = trialRequest;
        this.unlimited = unlimited;
        this.trialGroup = trialGroup;
        // Zero or one set choice passes. Two or more are reported, and then throw null raises a
        // NullPointerException, so no such object is built.
        if (Internal.countNonNull(useAlicePro, trialRequest, unlimited, trialGroup) > 1) {
            ErrorReporter.report("At most one of UseAlicePro, TrialRequest, Unlimited, TrialGroup may be non-null");
            throw null;
        }
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AliceProTrialRequests)) {
            return false;
        }
        AliceProTrialRequests aliceProTrialRequests = (AliceProTrialRequests) obj;
        // Two messages are equal only when their unknown fields and each of the four choices
        // match, with null matching null.
        return Intrinsics.areEqual(unknownFields(), aliceProTrialRequests.unknownFields()) && Intrinsics.areEqual(this.useAlicePro, aliceProTrialRequests.useAlicePro) && Intrinsics.areEqual(this.trialRequest, aliceProTrialRequests.trialRequest) && Intrinsics.areEqual(this.unlimited, aliceProTrialRequests.unlimited) && Intrinsics.areEqual(this.trialGroup, aliceProTrialRequests.trialGroup);
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        // A stored 0 means the hash is not yet computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 before adding the next part's hash, using 0 for a null part.
        // With only unknown fields set, hashing to h, the result is h·37⁴ = h·1874161.
        int i1 = (unknownFields().hashCode() * 37 + (this.useAlicePro != null ? this.useAlicePro.hashCode() : 0)) * 37;
        int i2 = (i1 + (this.trialRequest != null ? this.trialRequest.hashCode() : 0)) * 37;
        int i3 = (i2 + (this.unlimited != null ? this.unlimited.hashCode() : 0)) * 37;
        int hashCode = i3 + (this.trialGroup != null ? this.trialGroup.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public final Message.Builder newBuilder() {
        // Every call throws an AssertionError; this message offers no builder.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        if (this.useAlicePro != null) {
            arrayList.add("UseAlicePro=" + this.useAlicePro);
        }
        if (this.trialRequest != null) {
            arrayList.add("TrialRequest=" + this.trialRequest);
        }
        if (this.unlimited != null) {
            arrayList.add("Unlimited=" + this.unlimited);
        }
        if (this.trialGroup != null) {
            arrayList.add("TrialGroup=" + this.trialGroup);
        }
        // Only set choices are listed, so a message with just Unlimited prints as
        // TTrialRequests{Unlimited=...} and an empty one as TTrialRequests{}. The limit of -1
        // disables truncation.
        return CollectionsKt.joinToString(arrayList, ", ", "TTrialRequests{", "}", -1, "...", null);
    }
}
