/*
 * Models a text input made of an optional request payload and optional client options, and gives
 * each type a ProtoAdapter for sizing, encoding, decoding and redaction. The outer adapter hands
 * tag 1 to TClientAliceRequestProto.ADAPTER and tag 2 to the nested TClientOptions.ADAPTER, which
 * handles four boolean flags and one string. A field that holds its default (null, false or the
 * empty string) is not written. The size step, the forward encode and the reverse encode all test
 * the same conditions, so the computed size matches the bytes written. Unrecognized fields survive
 * decoding as raw bytes in unknownFields and are appended on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are nullable, and null means "absent on the wire"; a decoded message without tag 1
 * or tag 2 leaves that field null.
 */
public class TTextInput(
    @field:WireField(
        tag = 1,
    adapter = "ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TClientAliceRequestProto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "request_payload",
    schemaIndex = 0,
    )
    public val RequestPayload: TClientAliceRequestProto? = null,
    @field:WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TTextInput${'$'}TClientOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "client_options",
        schemaIndex = 1,
    )
    public val ClientOptions: TClientOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TTextInput, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to derive changed instances.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TTextInput) return false
        if (unknownFields != other.unknownFields) return false
        if (RequestPayload != other.RequestPayload) return false
        if (ClientOptions != other.ClientOptions) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in super.hashCode, and 0 means "not yet computed". Each field is
        // folded in as result * 37 + its hash, with a null field contributing 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (RequestPayload?.hashCode() ?: 0)
            result = result * 37 + (ClientOptions?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are printed, so TTextInput() prints TTextInput{}.
        if (RequestPayload != null) result += """RequestPayload=$RequestPayload"""
        if (ClientOptions != null) result += """ClientOptions=$ClientOptions"""
        return result.joinToString(prefix = "TTextInput{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the given fields replaced; unknownFields carries over unless it
     * is passed explicitly.
     */
    public fun copy(
        RequestPayload: TClientAliceRequestProto? = this.RequestPayload,
        ClientOptions: TClientOptions? = this.ClientOptions,
        unknownFields: ByteString = this.unknownFields,
    ): TTextInput = TTextInput(RequestPayload, ClientOptions, unknownFields)

    /**
     * Holds per-request flags and one string. Every field defaults to false or "", and those
     * defaults are never written to the wire, so a default-valued instance encodes to just its
     * unknown fields.
     */
    public class TClientOptions(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "silent",
            schemaIndex = 0,
        )
        public val Silent: Boolean = false,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "parallel",
            schemaIndex = 1,
        )
        public val Parallel: Boolean = false,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "ignore_answer",
            schemaIndex = 2,
        )
        public val IgnoreAnswer: Boolean = false,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "pers_id",
            schemaIndex = 3,
        )
        public val PersId: String = "",
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "ignore_critical_update",
            schemaIndex = 4,
        )
        public val IgnoreCriticalUpdate: Boolean = false,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TClientOptions, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TClientOptions) return false
            if (unknownFields != other.unknownFields) return false
            if (Silent != other.Silent) return false
            if (Parallel != other.Parallel) return false
            if (IgnoreAnswer != other.IgnoreAnswer) return false
            if (PersId != other.PersId) return false
            if (IgnoreCriticalUpdate != other.IgnoreCriticalUpdate) return false
            return true
        }

        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any flag changes
        // the step it enters.
        public override fun hashCode(): Int {
            // Uses the same caching as the outer class: 0 means "not computed yet", so a real hash
            // of 0 is recomputed on each call.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + Silent.hashCode()
                result = result * 37 + Parallel.hashCode()
                result = result * 37 + IgnoreAnswer.hashCode()
                result = result * 37 + PersId.hashCode()
                result = result * 37 + IgnoreCriticalUpdate.hashCode()
                super.hashCode = result
            }
            return result
        }

        // Unlike the outer class, every field is printed, even when it holds its default value.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """Silent=$Silent"""
            result += """Parallel=$Parallel"""
            result += """IgnoreAnswer=$IgnoreAnswer"""
            // The string passes through Wire's sanitize before printing, while the booleans are
            // printed as they are.
            result += """PersId=${sanitize(PersId)}"""
            result += """IgnoreCriticalUpdate=$IgnoreCriticalUpdate"""
            return result.joinToString(prefix = "TClientOptions{", separator = ", ", postfix = "}")
        }

        // The constructor call is positional, so its argument order must follow the constructor's
        // parameter order.
        public fun copy(
            Silent: Boolean = this.Silent,
            Parallel: Boolean = this.Parallel,
            IgnoreAnswer: Boolean = this.IgnoreAnswer,
            PersId: String = this.PersId,
            IgnoreCriticalUpdate: Boolean = this.IgnoreCriticalUpdate,
            unknownFields: ByteString = this.unknownFields,
        ): TClientOptions = TClientOptions(Silent, Parallel, IgnoreAnswer, PersId, IgnoreCriticalUpdate,
                unknownFields)

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<TClientOptions> = object : ProtoAdapter<TClientOptions>(
                FieldEncoding.LENGTH_DELIMITED,
                TClientOptions::class,
                "type.googleapis.com/NAlice.NAliceApi.TTextInput.TClientOptions", Syntax.PROTO_3, null,
                "alice/protos/api/alicekit/client/alice_request/alice_request.proto"
            ) {
                // Each guard must match the one in both encode methods. For example, Silent=true
                // alone costs 2 bytes: a 1-byte key (tag 1, varint) and a 1-byte value.
                // PersId="abc" alone costs 5 bytes: a 1-byte key, a 1-byte length and 3 bytes of
                // text.
                public override fun encodedSize(`value`: TClientOptions): Int {
                    var size = value.unknownFields.size
                    if (value.Silent != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Silent)
                    if (value.Parallel != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.Parallel)
                    if (value.IgnoreAnswer != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IgnoreAnswer)
                    if (value.PersId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.PersId)
                    // false is skipped just as in the other boolean fields, so a default-valued
                    // instance with no unknown fields has size 0.
                    if (value.IgnoreCriticalUpdate != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.IgnoreCriticalUpdate)
                    return size
                }

                public override fun decode(reader: ProtoReader): TClientOptions {
                    // Locals start at the proto3 defaults, so any tag missing from the input
                    // leaves its field at false or "".
                    var silent = false
                    var parallel = false
                    var ignoreAnswer = false
                    var persId = ""
                    var ignoreCriticalUpdate = false
                    // forEachTag loops over every field in the message and returns the unread ones
                    // as unknownFields; for a repeated tag the last value wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> silent = ProtoAdapter.BOOL.decode(reader)
                            2 -> parallel = ProtoAdapter.BOOL.decode(reader)
                            3 -> ignoreAnswer = ProtoAdapter.BOOL.decode(reader)
                            4 -> persId = ProtoAdapter.STRING.decode(reader)
                            5 -> ignoreCriticalUpdate = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TClientOptions(
                        Silent = silent,
                        Parallel = parallel,
                        IgnoreAnswer = ignoreAnswer,
                        PersId = persId,
                        IgnoreCriticalUpdate = ignoreCriticalUpdate,
                        unknownFields = unknownFields
                    )
                }

                // Fields are written in ascending tag order, then the unknown fields. Leaving a
                // guard out would write a default value that encodedSize did not count.
                public override fun encode(writer: ProtoWriter, `value`: TClientOptions): Unit {
                    if (value.Silent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Silent)
                    if (value.Parallel != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.Parallel)
                    if (value.IgnoreAnswer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IgnoreAnswer)
                    if (value.PersId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.PersId)
                    if (value.IgnoreCriticalUpdate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                            value.IgnoreCriticalUpdate)
                    writer.writeBytes(value.unknownFields)
                }

                // Writes the same fields as the forward encode, but in reverse (unknown fields
                // first, then tags 5 down to 1), because ReverseProtoWriter builds its output from
                // the end.
                public override fun encode(writer: ReverseProtoWriter, `value`: TClientOptions): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.IgnoreCriticalUpdate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                            value.IgnoreCriticalUpdate)
                    if (value.PersId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.PersId)
                    if (value.IgnoreAnswer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IgnoreAnswer)
                    if (value.Parallel != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.Parallel)
                    if (value.Silent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Silent)
                }

                // Only the unknown fields are cleared; no field is marked as redacted, so the
                // flags and PersId are kept as they are.
                public override fun redact(`value`: TClientOptions): TClientOptions = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Message is Serializable, and this fixes the serialized form's version at 0.
            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TTextInput> = object : ProtoAdapter<TTextInput>(
            FieldEncoding.LENGTH_DELIMITED,
            TTextInput::class, "type.googleapis.com/NAlice.NAliceApi.TTextInput", Syntax.PROTO_3, null,
            "alice/protos/api/alicekit/client/alice_request/alice_request.proto"
        ) {
            // A null field adds nothing, so with both fields absent the size equals
            // unknownFields.size.
            public override fun encodedSize(`value`: TTextInput): Int {
                var size = value.unknownFields.size
                if (value.RequestPayload != null) size +=
                        TClientAliceRequestProto.ADAPTER.encodedSizeWithTag(1, value.RequestPayload)
                if (value.ClientOptions != null) size += TClientOptions.ADAPTER.encodedSizeWithTag(2, value.ClientOptions)
                return size
            }

            // The nested messages are decoded by their own adapters, which read only their own
            // length-delimited span of the input.
            public override fun decode(reader: ProtoReader): TTextInput {
                var requestPayload: TClientAliceRequestProto? = null
                var clientOptions: TClientOptions? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 replaces the earlier payload; the two are not merged.
                        1 -> requestPayload = TClientAliceRequestProto.ADAPTER.decode(reader)
                        2 -> clientOptions = TClientOptions.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TTextInput(
                    RequestPayload = requestPayload,
                    ClientOptions = clientOptions,
                    unknownFields = unknownFields
                )
            }

            // These null guards match those in encodedSize, so the written byte count equals the
            // computed size.
            public override fun encode(writer: ProtoWriter, `value`: TTextInput): Unit {
                if (value.RequestPayload != null) TClientAliceRequestProto.ADAPTER.encodeWithTag(writer, 1,
                        value.RequestPayload)
                if (value.ClientOptions != null) TClientOptions.ADAPTER.encodeWithTag(writer, 2, value.ClientOptions)
                writer.writeBytes(value.unknownFields)
            }

            // Writes in the reverse order of the forward encode (unknown fields, then tag 2, then
            // tag 1) so the final bytes come out in the same order.
            public override fun encode(writer: ReverseProtoWriter, `value`: TTextInput): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.ClientOptions != null) TClientOptions.ADAPTER.encodeWithTag(writer, 2, value.ClientOptions)
                if (value.RequestPayload != null) TClientAliceRequestProto.ADAPTER.encodeWithTag(writer, 1,
                        value.RequestPayload)
            }

            // Redacts each present nested message through its own adapter and drops unknown fields
            // at this level; nested messages that are null stay null.
            public override fun redact(`value`: TTextInput): TTextInput = value.copy(
                RequestPayload = value.RequestPayload?.let(TClientAliceRequestProto.ADAPTER::redact),
                ClientOptions = value.ClientOptions?.let(TClientOptions.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialized form's version at 0 for this Serializable message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
