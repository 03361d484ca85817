/*
 * Wire ProtoAdapter that converts RequestErrorEvent messages to and from protobuf bytes. Tags 1 to
 * 9 each carry one optional nested error, tag 10 the request id and tag 11 the text, and tags it
 * does not know are kept as unknown fields. The two encode methods write the same fields in mirror
 * order, and encodedSize must agree with them byte for byte. redact returns a copy whose nested
 * errors have gone through their own adapters' redact and whose unknown fields are dropped.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class DirectiveProtoAdapter extends ProtoAdapter {
    /**
     * ReverseProtoWriter fills its buffer from the end, so fields are written last to first:
     * unknown fields, tags 9 down to 1, then 11 and 10. This gives the same bytes as the forward
     * encode, so a field added to one encode must go in the mirrored spot in the other.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        RequestErrorEvent message = (RequestErrorEvent) value;

        writer.writeBytes(message.unknownFields());
        // encodeWithTag writes nothing for a null value, so an absent error takes no bytes.
        NoSpeechDetectedError.ADAPTER.encodeWithTag(writer, 9, message.noSpeechDetectedError);
        SpottingRejectedError.ADAPTER.encodeWithTag(writer, 8, message.spottingRejectedError);
        TInterruptedError.ADAPTER.encodeWithTag(writer, 7, message.interruptedError);
        AudioError.ADAPTER.encodeWithTag(writer, 6, message.audioError);
        TimeoutError.ADAPTER.encodeWithTag(writer, 5, message.timeoutError);
        DeviceNotReadyError.ADAPTER.encodeWithTag(writer, 4, message.deviceNotReadyError);
        NetworkError.ADAPTER.encodeWithTag(writer, 3, message.networkError);
        ServerError.ADAPTER.encodeWithTag(writer, 2, message.serverError);
        BlockError.ADAPTER.encodeWithTag(writer, 1, message.blockError);

        ProtoAdapter adapter = ProtoAdapter.STRING;

        adapter.encodeWithTag(writer, 11, message.text);

        String requestId = (String) message.requestId;

        // An empty request id is the default value and is left out, as in the forward encode and
        // in encodedSize. decode restores the empty string when tag 10 is missing.
        if (!Intrinsics.areEqual(requestId, "")) {
            adapter.encodeWithTag(writer, 10, requestId);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        ProtoAdapter adapter;

        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields once
        // nextTag reports -1, which marks the end of this message.
        long token = reader.beginMessage();

        BlockError blockError = null;
        ServerError serverError = null;
        NetworkError networkError = null;
        DeviceNotReadyError deviceNotReadyError = null;
        TimeoutError timeoutError = null;
        AudioError audioError = null;
        TInterruptedError tInterruptedError = null;
        SpottingRejectedError spottingRejectedError = null;
        NoSpeechDetectedError noSpeechDetectedError = null;

        // requestId starts empty, so a message without tag 10 decodes to an empty id, while text
        // stays null when tag 11 is missing.
        String requestId = "";
        String text = null;

        while (true) {
            int field = reader.nextTag();

            // A tag that appears more than once overwrites the earlier value, so the last
            // occurrence wins. Each nested error is decoded as a whole by its own adapter.
            switch (field) {
                case -1:
                    // The bytes of fields passed to readUnknownField come back here and are stored
                    // on the event, so a later encode writes them out again.
                    okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);

                    return new RequestErrorEvent(
                            blockError,
                            serverError,
                            networkError,
                            deviceNotReadyError,
                            timeoutError,
                            audioError,
                            tInterruptedError,
                            spottingRejectedError,
                            noSpeechDetectedError,
                            requestId,
                            text,
                            unknownFields
                    );
                case 1:
                    blockError = BlockError.ADAPTER.decode(reader);
                    break;
                case 2:
                    serverError = ServerError.ADAPTER.decode(reader);
                    break;
                case 3:
                    networkError = NetworkError.ADAPTER.decode(reader);
                    break;
                case 4:
                    deviceNotReadyError = DeviceNotReadyError.ADAPTER.decode(reader);
                    break;
                case 5:
                    timeoutError = TimeoutError.ADAPTER.decode(reader);
                    break;
                case 6:
                    audioError = AudioError.ADAPTER.decode(reader);
                    break;
                case 7:
                    tInterruptedError = TInterruptedError.ADAPTER.decode(reader);
                    break;
                case 8:
                    spottingRejectedError = SpottingRejectedError.ADAPTER.decode(reader);
                    break;
                case 9:
                    noSpeechDetectedError = NoSpeechDetectedError.ADAPTER.decode(reader);
                    break;
                case 10:
                    requestId = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 11:
                    adapter = ProtoAdapter.STRING;
                    text = (String) adapter.decode(reader);
                    break;
                default:
                    // Skips a tag this adapter does not know, while recording it for the
                    // unknown-field bytes returned at the end.
                    reader.readUnknownField(field);
                    break;
            }
        }
    }

    /**
     * Writes tag 10, tag 11, tags 1 to 9 and then the unknown fields, the exact reverse of the
     * reverse encode above, so both writers produce the same bytes.
     */
    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        RequestErrorEvent message = (RequestErrorEvent) value;

        String requestId = (String) message.requestId;
        if (!Intrinsics.areEqual(requestId, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 10, requestId);
        }

        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.text);
        BlockError.ADAPTER.encodeWithTag(writer, 1, message.blockError);
        ServerError.ADAPTER.encodeWithTag(writer, 2, message.serverError);
        NetworkError.ADAPTER.encodeWithTag(writer, 3, message.networkError);
        DeviceNotReadyError.ADAPTER.encodeWithTag(writer, 4, message.deviceNotReadyError);
        TimeoutError.ADAPTER.encodeWithTag(writer, 5, message.timeoutError);
        AudioError.ADAPTER.encodeWithTag(writer, 6, message.audioError);
        TInterruptedError.ADAPTER.encodeWithTag(writer, 7, message.interruptedError);
        SpottingRejectedError.ADAPTER.encodeWithTag(writer, 8, message.spottingRejectedError);
        NoSpeechDetectedError.ADAPTER.encodeWithTag(writer, 9, message.noSpeechDetectedError);

        writer.writeBytes(message.unknownFields());
    }

    /**
     * Starts from the unknown-field byte count and adds each present field's key, length and
     * payload size, while null fields add nothing.
     */
    @Override
    public final int encodedSize(Object value) {
        RequestErrorEvent message = (RequestErrorEvent) value;

        int size = message.unknownFields().size();

        size += BlockError.ADAPTER.encodedSizeWithTag(1, message.blockError);
        size += ServerError.ADAPTER.encodedSizeWithTag(2, message.serverError);
        size += NetworkError.ADAPTER.encodedSizeWithTag(3, message.networkError);
        size += DeviceNotReadyError.ADAPTER.encodedSizeWithTag(4, message.deviceNotReadyError);
        size += TimeoutError.ADAPTER.encodedSizeWithTag(5, message.timeoutError);
        size += AudioError.ADAPTER.encodedSizeWithTag(6, message.audioError);
        size += TInterruptedError.ADAPTER.encodedSizeWithTag(7, message.interruptedError);
        size += SpottingRejectedError.ADAPTER.encodedSizeWithTag(8, message.spottingRejectedError);
        size += NoSpeechDetectedError.ADAPTER.encodedSizeWithTag(9, message.noSpeechDetectedError);

        // Example: a requestId of "ab" adds 4 bytes (a 1-byte key for tag 10, a 1-byte length and
        // 2 data bytes), while an empty id adds nothing, as in encode.
        String requestId = (String) message.requestId;
        if (!Intrinsics.areEqual(requestId, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(10, requestId);
        }

        return size + ProtoAdapter.STRING.encodedSizeWithTag(11, message.text);
    }

    @Override
    public final Object redact(Object value) {
        RequestErrorEvent message = (RequestErrorEvent) value;

        // Each non-null nested error is replaced by its adapter's redacted copy, while requestId
        // and text are copied unchanged.
        BlockError blockError = message.blockError;
        blockError = blockError != null ? BlockError.ADAPTER.redact(blockError) : null;

        ServerError serverError = message.serverError;
        serverError = serverError != null ? ServerError.ADAPTER.redact(serverError) : null;

        NetworkError networkError = message.networkError;
        networkError = networkError != null ? NetworkError.ADAPTER.redact(networkError) : null;

        DeviceNotReadyError deviceNotReadyError = message.deviceNotReadyError;
        deviceNotReadyError = deviceNotReadyError != null ? DeviceNotReadyError.ADAPTER.redact(deviceNotReadyError) : null;

        TimeoutError timeoutError = message.timeoutError;
        timeoutError = timeoutError != null ? TimeoutError.ADAPTER.redact(timeoutError) : null;

        AudioError audioError = message.audioError;
        audioError = audioError != null ? AudioError.ADAPTER.redact(audioError) : null;

        TInterruptedError tInterruptedError = message.interruptedError;
        tInterruptedError = tInterruptedError != null ? TInterruptedError.ADAPTER.redact(tInterruptedError) : null;

        SpottingRejectedError spottingRejectedError = message.spottingRejectedError;
        spottingRejectedError = spottingRejectedError != null ? SpottingRejectedError.ADAPTER.redact(spottingRejectedError) : null;

        NoSpeechDetectedError noSpeechDetectedError = message.noSpeechDetectedError;
        noSpeechDetectedError = noSpeechDetectedError != null ? NoSpeechDetectedError.ADAPTER.redact(noSpeechDetectedError) : null;

        String requestId = (String) message.requestId;
        String text = (String) message.text;

        // The redacted copy drops unknown fields instead of carrying them over.
        okio.ByteString unknownFields = okio.ByteString.EMPTY;

        return new RequestErrorEvent(
                blockError,
                serverError,
                networkError,
                deviceNotReadyError,
                timeoutError,
                audioError,
                tInterruptedError,
                spottingRejectedError,
                noSpeechDetectedError,
                requestId,
                text,
                unknownFields
        );
    }

    /**
     * Every argument goes unchanged to ProtoAdapter's constructor, and this adapter keeps no state
     * of its own.
     */
    public DirectiveProtoAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String type, Syntax syntax, Object unmarshaledType, String newText1) {
        super(fieldEncoding, combinedInterface, type, syntax, unmarshaledType, newText1);
    }
}
