/*
 * Converts CapabilityState messages to and from protobuf wire format with Wire. decode walks tags
 * until the reader returns -1, keeps each of the seven known fields in a local, and then builds
 * one CapabilityState together with the unknown bytes the reader collected. The two encode methods
 * write the same seven tags plus the saved unknown bytes. The forward writer goes in ascending tag
 * order, and the reverse writer goes in mirrored order because it fills its buffer from the end.
 * encodedSize adds up the same per-field sizes. redact rebuilds the message with nested messages
 * redacted and unknown bytes dropped.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.alice.protos.data.connection.quark.TConnectionStatus;
import ru.yandex.alice.protos.data.tts_interruption_timings.quark.TTtsInterruptionTimings;

public final class InterruptionStatusAdapter extends ProtoAdapter {
    public InterruptionStatusAdapter(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kClass, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Tag 3 is repeated, so every occurrence is appended here in wire order; the list is
        // empty, not null, when the tag never appears.
        ArrayList arrayList = new ArrayList();
        long beginMessage = protoReader.beginMessage();
        // Singular fields start as null and stay null when their tag is absent; if a tag appears
        // twice, the later value replaces the earlier one.
        Object aliceState = null;
        Object reportInfo = null;
        Object connectionStatus = null;
        Object mode = null;
        Object name = null;
        Object timings = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    if (nextTag != 6) {
                                        if (nextTag != 7) {
                                            // Tags outside 1 to 7 are skipped but kept by the
                                            // reader, so endMessageAndGetUnknownFields returns
                                            // them and encode writes them back.
                                            protoReader.readUnknownField(nextTag);
                                        } else {
                                            aliceState = AliceState.ADAPTER.decode(protoReader);
                                        }
                                    } else {
                                        reportInfo = SpeechState.ADAPTER.decode(protoReader);
                                    }
                                } else {
                                    connectionStatus = TConnectionStatus.ADAPTER.decode(protoReader);
                                }
                            } else {
                                try {
                                    mode = InterruptionMode.ADAPTER.decode(protoReader);
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // An enum number with no InterruptionMode constant leaves mode
                                    // unchanged and is recorded as an unknown varint field under
                                    // tag 4, so the raw number survives a decode and re-encode
                                    // round trip.
                                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                                }
                            }
                        } else {
                            arrayList.add(ItemInfo.ADAPTER.decode(protoReader));
                        }
                    } else {
                        name = ProtoAdapter.STRING.decode(protoReader);
                    }
                } else {
                    timings = TTtsInterruptionTimings.ADAPTER.decode(protoReader);
                }
            } else {
                okio.ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                // Arguments go in tag order 1 through 7, then the unknown bytes; encode and redact
                // read the tag 2 string back as uuid and the tag 4 enum as ttsState.
                return new CapabilityState((TTtsInterruptionTimings) timings, (String) name, arrayList, (InterruptionMode) mode, (TConnectionStatus) connectionStatus, (SpeechState) reportInfo, (AliceState) aliceState, endMessageAndGetUnknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CapabilityState value = (CapabilityState) obj;
        // Fields go out in ascending tag order before the unknown bytes; Wire's encodeWithTag
        // writes nothing for a null value, so absent fields add no bytes.
        TTtsInterruptionTimings.ADAPTER.encodeWithTag(protoWriter, 1, value.ttsInterruptionTimings);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.uuid);
        // asRepeated writes one tag 3 entry per list element, so an empty blockers list produces
        // no output.
        ItemInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, value.blockers);
        InterruptionMode.ADAPTER.encodeWithTag(protoWriter, 4, value.ttsState);
        TConnectionStatus.ADAPTER.encodeWithTag(protoWriter, 5, value.connectionStatus);
        SpeechState.ADAPTER.encodeWithTag(protoWriter, 6, value.speechState);
        AliceState.ADAPTER.encodeWithTag(protoWriter, 7, value.aliceState);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CapabilityState value = (CapabilityState) obj;
        // ReverseProtoWriter prepends, so writing the unknown bytes first and tag 1 last yields
        // the same byte order as the forward encode: tags 1 to 7, then the unknown bytes.
        reverseProtoWriter.writeBytes(value.unknownFields());
        AliceState.ADAPTER.encodeWithTag(reverseProtoWriter, 7, value.aliceState);
        SpeechState.ADAPTER.encodeWithTag(reverseProtoWriter, 6, value.speechState);
        TConnectionStatus.ADAPTER.encodeWithTag(reverseProtoWriter, 5, value.connectionStatus);
        InterruptionMode.ADAPTER.encodeWithTag(reverseProtoWriter, 4, value.ttsState);
        ItemInfo.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 3, value.blockers);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, value.uuid);
        TTtsInterruptionTimings.ADAPTER.encodeWithTag(reverseProtoWriter, 1, value.ttsInterruptionTimings);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CapabilityState value = (CapabilityState) obj;
        // Example: with 3 unknown bytes and only uuid "ab" set, tag 2 costs one key byte, one
        // length byte and two data bytes, so the total is 4 + 3 = 7, provided every other field
        // sizes to zero.
        int d = value.unknownFields().size();
        return AliceState.ADAPTER.encodedSizeWithTag(7, value.aliceState) + SpeechState.ADAPTER.encodedSizeWithTag(6, value.speechState) + TConnectionStatus.ADAPTER.encodedSizeWithTag(5, value.connectionStatus) + InterruptionMode.ADAPTER.encodedSizeWithTag(4, value.ttsState) + ItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.blockers) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid) + TTtsInterruptionTimings.ADAPTER.encodedSizeWithTag(1, value.ttsInterruptionTimings) + d;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CapabilityState value = (CapabilityState) obj;
        TTtsInterruptionTimings tTtsInterruptionTimings = value.ttsInterruptionTimings;
        // Each nested message is redacted through its own adapter when present; a null field stays
        // null instead of being passed to redact.
        TTtsInterruptionTimings redact = tTtsInterruptionTimings != null ? (TTtsInterruptionTimings) TTtsInterruptionTimings.ADAPTER.redact(tTtsInterruptionTimings) : null;
        // The uuid string and the ttsState enum are copied into the result unchanged.
        String str = value.uuid;
        // The blockers list is passed with ItemInfo.ADAPTER to ComposeValueCalls.redactElements,
        // and its result becomes the new list.
        List redactedItems = ComposeValueCalls.redactElements(value.blockers, ItemInfo.ADAPTER);
        InterruptionMode interruptionMode = value.ttsState;
        TConnectionStatus tConnectionStatus = value.connectionStatus;
        TConnectionStatus redact2 = tConnectionStatus != null ? (TConnectionStatus) TConnectionStatus.ADAPTER.redact(tConnectionStatus) : null;
        SpeechState reportInfo = value.speechState;
        SpeechState redact3 = reportInfo != null ? (SpeechState) SpeechState.ADAPTER.redact(reportInfo) : null;
        AliceState aliceState = value.aliceState;
        // Unknown fields are replaced with ByteString.EMPTY, so the redacted copy carries none of
        // the bytes that decode could not interpret.
        return new CapabilityState(redact, str, redactedItems, interruptionMode, redact2, redact3, aliceState != null ? (AliceState) AliceState.ADAPTER.redact(aliceState) : null, okio.ByteString.EMPTY);
    }
}
