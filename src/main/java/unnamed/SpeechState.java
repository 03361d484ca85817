/*
 * Immutable Wire protobuf message for a speech state. It holds at most one of four phase
 * sub-messages (listening, thinking, speaking, idle), an independent speech mode, and the unknown
 * fields kept from decoding. Encoding and decoding go through the shared ADAPTER, and the
 * constructor enforces the one-phase rule. equals, hashCode and toString all walk the same five
 * fields in the same order. Builders are not supported, so instances come only from the
 * constructor or the adapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import NAlice.quark.TSpeechMode;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class SpeechState extends Message {
    /**
     * One adapter shared by all instances: length-delimited encoding, proto3 syntax, and the type
     * URL that identifies the message.
     */
    public static final SpeechStateAdapter ADAPTER = new SpeechStateAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(SpeechState.class), "type.googleapis.com/quark.core.proto.TAliceCapabilityCompact.TSpeechState", Syntax.PROTO_3, null, "alice_capability_compact.proto");
    private static final long serialVersionUID = 0;
    public final ListeningState listening;
    public final ThinkingState thinking;
    public final TSpeechMode speechMode;
    public final SpeakingState speaking;
    public final IdleState idle;

    /**
     * Fields are assigned before the check, and unknownFields goes to Message so it stays with the
     * instance.
     */
    public SpeechState(ListeningState listeningState, ThinkingState thinkingState, SpeakingState speakingState, IdleState idleState, TSpeechMode tSpeechMode, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.listening = listeningState;
        this.thinking = thinkingState;
        this.speaking = speakingState;
        this.idle = idleState;
        this.speechMode = tSpeechMode;
        // The four phases behave like a oneof. countNonNull counts the non-null arguments, so
        // setting both thinking and speaking gives 2 and takes the error path. All four null is
        // allowed.
        if (Internal.countNonNull(listeningState, thinkingState, speakingState, idleState) > 1) {
            ErrorReporter.report("At most one of Listening, Thinking, Speaking, Idle may be non-null");
            throw null;
        }
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so callers must create instances through the constructor or the adapter.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Only non-null fields are listed, in the fixed order listening, thinking, speaking, idle,
        // mode.
        ArrayList arrayList = new ArrayList();
        ListeningState listeningState = this.listening;
        if (listeningState != null) {
            arrayList.add("Listening=" + listeningState);
        }
        ThinkingState thinkingState = this.thinking;
        if (thinkingState != null) {
            arrayList.add("Thinking=" + thinkingState);
        }
        SpeakingState speakingState = this.speaking;
        if (speakingState != null) {
            arrayList.add("Speaking=" + speakingState);
        }
        IdleState idleState = this.idle;
        if (idleState != null) {
            arrayList.add("Idle=" + idleState);
        }
        TSpeechMode tSpeechMode = this.speechMode;
        if (tSpeechMode != null) {
            arrayList.add("SpeechMode=" + tSpeechMode);
        }
        // Items are joined with ", " inside "TSpeechState{" and "}", with no item limit (-1). For
        // example, with only speaking and speechMode set the result is TSpeechState{Speaking=...,
        // SpeechMode=...}, and with every field null it is TSpeechState{}.
        return CollectionsKt.joinToString(arrayList, ", ", "TSpeechState{", "}", -1, "...", null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpeechState)) {
            return false;
        }
        SpeechState speechState = (SpeechState) obj;
        // Unknown fields count toward equality, so two states that differ only in unrecognised
        // data are not equal.
        if (!Intrinsics.areEqual(unknownFields(), speechState.unknownFields()) || !Intrinsics.areEqual(this.listening, speechState.listening) || !Intrinsics.areEqual(this.thinking, speechState.thinking) || !Intrinsics.areEqual(this.speaking, speechState.speaking) || !Intrinsics.areEqual(this.idle, speechState.idle) || !Intrinsics.areEqual(this.speechMode, speechState.speechMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // state whose hash really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies the running total by 37 before adding the next field's hash, and a
        // null field adds 0; int overflow wraps. For example, with unknown-fields hash u and only
        // idle set with hash h, the result is u·37^5 + 37·h.
        int hashCode = unknownFields().hashCode() * 37;
        ListeningState listeningState = this.listening;
        int i2 = 0;
        int hashCode2 = (hashCode + (listeningState != null ? listeningState.hashCode() : 0)) * 37;
        ThinkingState thinkingState = this.thinking;
        int hashCode3 = (hashCode2 + (thinkingState != null ? thinkingState.hashCode() : 0)) * 37;
        SpeakingState speakingState = this.speaking;
        int hashCode4 = (hashCode3 + (speakingState != null ? speakingState.hashCode() : 0)) * 37;
        IdleState idleState = this.idle;
        int hashCode5 = (hashCode4 + (idleState != null ? idleState.hashCode() : 0)) * 37;
        TSpeechMode tSpeechMode = this.speechMode;
        if (tSpeechMode != null) {
            i2 = tSpeechMode.hashCode();
        }
        int i3 = hashCode5 + i2;
        this.hashCode = i3;
        return i3;
    }
}
