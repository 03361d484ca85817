package ru.yandex.alice.protos.data.tts_interruption_timings.quark;

import unnamed.UnknownFieldsMessageAdapter;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wire proto3 message: the TTS interruption timings reported in a capability state. The app only reads and writes it whole inside the capability state,
 * so no field is declared: every tag is kept as an unknown field and written back as read.
 */
public final class TTtsInterruptionTimings extends Message {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter ADAPTER = new UnknownFieldsMessageAdapter(TTtsInterruptionTimings.class, null, Syntax.PROTO_3, null, TTtsInterruptionTimings::new);

    public TTtsInterruptionTimings(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TTtsInterruptionTimings)) {
            return false;
        }
        return Intrinsics.areEqual(unknownFields(), ((TTtsInterruptionTimings) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public String toString() {
        return "TTtsInterruptionTimings{}";
    }
}
