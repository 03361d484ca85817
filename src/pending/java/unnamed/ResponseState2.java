/*
 * Immutable Wire protobuf message for a response state. It holds two flags, optional text, card
 * and suggest lists, and optional nested request-annotation, mode, trial and request-reference
 * messages; the Message base keeps unknown fields. The shared ADAPTER handles proto3 encoding.
 * equals compares every field plus unknown fields, hashCode is computed once and cached, and
 * toString lists the flags and only the fields that are set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.alice.protos.api.alice_mode_info.quark.TAlice2ModeInfo;
import ru.yandex.alice.protos.api.alice_mode_info.quark.TAlice2TrialState;
import ru.yandex.alice.protos.api.alicekit.annotations.quark.TRequestAnnotation;

public final class ResponseState2
    extends Message
{

    private static final long serialVersionUID = 0L;
    /**
     * Every instance passes this adapter to the Message base, which uses it for length-delimited
     * proto3 encoding under the type URL and proto path given here.
     */
    public static final AliceResponseAdapter ADAPTER = new AliceResponseAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(ResponseState2.class), "type.googleapis.com/NAlice.TAliceCapability.TAliceState.TResponseState", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
    public final boolean isFinal;
    public final boolean isCanceled;
    public final String text;
    public final TRequestAnnotation requestAnnotation;
    public final TAlice2ModeInfo modeInfo;
    public final TAlice2TrialState trialState;
    public final TRequestRef requestRef;
    public final List cards;
    public final List suggests;

    public ResponseState2(boolean flag, boolean flag1, String s, List list, List list1, TRequestAnnotation requestannotation, TAlice2ModeInfo alice2modeinfo, 
            TAlice2TrialState alice2trialstate, TRequestRef requestref, okio.ByteString unknownfields)
    {
        super(ADAPTER, unknownfields);
        isFinal = flag;
        isCanceled = flag1;
        text = s;
        requestAnnotation = requestannotation;
        modeInfo = alice2modeinfo;
        trialState = alice2trialstate;
        requestRef = requestref;
        // Both lists are stored as immutable copies, so later changes to the caller's lists are
        // not seen by this message.
        cards = Internal.immutableCopyOf("Cards", list);
        suggests = Internal.immutableCopyOf("Suggests", list1);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ResponseState2))
        {
            return false;
        } else
        {
            ResponseState2 other = (ResponseState2)obj;
            // Unknown fields are compared first, then each declared field. Nullable fields go
            // through Intrinsics.areEqual, so two nulls match.
            return Intrinsics.areEqual(unknownFields(), other.unknownFields()) && isFinal == other.isFinal && isCanceled == other.isCanceled && Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(cards, other.cards) && Intrinsics.areEqual(suggests, other.suggests) && Intrinsics.areEqual(requestAnnotation, other.requestAnnotation) && Intrinsics.areEqual(modeInfo, other.modeInfo) && Intrinsics.areEqual(trialState, other.trialState) && Intrinsics.areEqual(requestRef, other.requestRef);
        }
    }

    @Override
    public final int hashCode()
    {
        // hashCode reads the cache field inherited from Message, where 0 means not yet computed,
        // so a message whose computed hash is exactly 0 recomputes it on every call.
        int i = hashCode;
        if(i == 0)
        {
            // Each field folds in as (acc + fieldHash) * 37, and a null field adds 0. For example,
            // with acc = 5 and a null requestAnnotation, the next step gives (5 + 0) * 37 = 185.
            int j = HashCodes.combine(HashCodes.combine(unknownFields().hashCode() * 37, 37, isFinal), 37, isCanceled);
            int l;
            if(text != null)
                l = text.hashCode();
            else
                l = 0;
            j = CommonHelpers.combineListHash(CommonHelpers.combineListHash((j + l) * 37, 37, cards), 37, suggests);
            if(requestAnnotation != null)
                l = requestAnnotation.hashCode();
            else
                l = 0;
            j = (j + l) * 37;
            if(modeInfo != null)
                l = modeInfo.hashCode();
            else
                l = 0;
            j = (j + l) * 37;
            if(trialState != null)
                l = trialState.hashCode();
            else
                l = 0;
            j = (j + l) * 37;
            if(requestRef != null)
                l = requestRef.hashCode();
            else
                l = 0;
            i = j + l;
            hashCode = i;
        }
        return i;
    }

    @Override
    public final Builder newBuilder()
    {
        // Builders are unsupported here: every call throws AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString()
    {
        // Both flags always appear. Text appears only when non-null and passes through
        // Internal.sanitize. Lists appear only when non-empty, and nested messages only when
        // non-null.
        ArrayList arraylist = new ArrayList();
        FieldAppender.appendField("IsFinal=", isFinal, arraylist);
        FieldAppender.appendField("IsCanceled=", isCanceled, arraylist);
        if(text != null)
            FieldAppender.appendField("Text=", Internal.sanitize(text), arraylist);
        if(!cards.isEmpty())
            FieldAppender.appendField("Cards=", cards, arraylist);
        if(!suggests.isEmpty())
            FieldAppender.appendField("Suggests=", suggests, arraylist);
        if(requestAnnotation != null)
            arraylist.add((new StringBuilder("RequestAnnotation=")).append(requestAnnotation).toString());
        if(modeInfo != null)
            arraylist.add((new StringBuilder("Alice2ModeInfo=")).append(modeInfo).toString());
        if(trialState != null)
            arraylist.add((new StringBuilder("Alice2TrialState=")).append(trialState).toString());
        if(requestRef != null)
            arraylist.add((new StringBuilder("RequestRef=")).append(requestRef).toString());
        // The parts are joined with ", " inside "TResponseState{...}" with no truncation limit; a
        // message with only the flags set prints as TResponseState{IsFinal=true,
        // IsCanceled=false}.
        return CollectionsKt.joinToString(arraylist, ", ", "TResponseState{", "}", -1, "...", null);
    }
}
