/*
 * Models a request whose only content is an optional voice input, and pairs it with a ProtoAdapter
 * that converts it to and from protobuf bytes. The Message base class is given the companion
 * ADAPTER, so encoding, decoding, sizing and redaction of every instance go through that adapter.
 * The nested voice data is handed to TVoiceInput.ADAPTER. Fields the decoder does not recognize
 * are kept as raw bytes in unknownFields and written back after the known field, so a
 * decode-then-encode round trip keeps them.
 */
package ru.yandex.alice.protos.api.alicekit.client.alice_request.quark

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class TAliceRequest(
    @field:WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TVoiceInput#ADAPTER",
        oneofName = "Request",
        jsonName = "voice_input",
        schemaIndex = 0,
    )
    public val VoiceInput: TVoiceInput? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TAliceRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, because builders are unavailable here; make modified instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TAliceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (VoiceInput != other.VoiceInput) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means "not computed yet", so a hash that works
        // out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (VoiceInput?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null voice input is left out, so an empty request prints as TAliceRequest{}.
        if (VoiceInput != null) result += """VoiceInput=$VoiceInput"""
        return result.joinToString(prefix = "TAliceRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(VoiceInput: TVoiceInput? = this.VoiceInput, unknownFields: ByteString = this.unknownFields):
            TAliceRequest = TAliceRequest(VoiceInput, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TAliceRequest> = object : ProtoAdapter<TAliceRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            TAliceRequest::class, "type.googleapis.com/NAlice.NAliceApi.TAliceRequest", Syntax.PROTO_3, null,
            "alice/protos/api/alicekit/client/alice_request/alice_request.proto"
        ) {
            public override fun encodedSize(`value`: TAliceRequest): Int {
                var size = value.unknownFields.size
                // There is no null check here because Wire's encodedSizeWithTag returns 0 for a
                // null value, so with no voice input the size is just unknownFields.size.
                size += TVoiceInput.ADAPTER.encodedSizeWithTag(1, value.VoiceInput)
                return size
            }

            public override fun decode(reader: ProtoReader): TAliceRequest {
                var voiceInput: TVoiceInput? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last decoded value replaces the
                        // earlier ones.
                        1 -> voiceInput = TVoiceInput.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TAliceRequest(
                    VoiceInput = voiceInput,
                    unknownFields = unknownFields
                )
            }

            public override fun encode(writer: ProtoWriter, `value`: TAliceRequest): Unit {
                // encodeWithTag writes nothing for a null value, which matches the zero that
                // encodedSize counts for that case.
                TVoiceInput.ADAPTER.encodeWithTag(writer, 1, value.VoiceInput)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: TAliceRequest): Unit {
                // ReverseProtoWriter fills its buffer from the end, so unknown fields are written
                // first here to end up last, giving the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                TVoiceInput.ADAPTER.encodeWithTag(writer, 1, value.VoiceInput)
            }

            // Drops unknown fields and redacts the nested voice input through its own adapter; a
            // null voice input stays null.
            public override fun redact(`value`: TAliceRequest): TAliceRequest = value.copy(
                VoiceInput = value.VoiceInput?.let(TVoiceInput.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
