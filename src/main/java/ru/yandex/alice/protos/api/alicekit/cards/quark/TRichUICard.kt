/*
 * Defines a proto3 message, read and written with Wire, that pairs a component name string with
 * two optional nested messages, TRenderData and TState, each holding a single string of JSON text.
 * Each class keeps its fields immutable and takes its wire format from the ADAPTER in its
 * companion object. The outer adapter handles tags 1 to 3 and passes tags 2 and 3 to the nested
 * adapters, so encoding, decoding and redaction recurse one level. Tags the adapters do not know
 * are kept as unknownFields bytes, written back after the known fields and counted in equals and
 * hashCode. Changed values are made with copy, because newBuilder only throws.
 */
package ru.yandex.alice.protos.api.alicekit.cards.quark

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
 * Every field is labelled OMIT_IDENTITY, so its default value (an empty string or a null nested
 * message) is not written. A card built with no arguments therefore encodes to zero bytes.
 */
class TRichUICard(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "uicomponent_name",
        schemaIndex = 0
    )
    val UIComponentName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.api.alicekit.cards.quark.TRichUICard${'$'}TRenderData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "data",
        schemaIndex = 1
    )
    val Data: TRenderData? = null,
    @field:WireField(
        tag = 3,
        adapter = "ru.yandex.alice.protos.api.alicekit.cards.quark.TRichUICard${'$'}TState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "state",
        schemaIndex = 2
    )
    val State: TState? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TRichUICard, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so callers that need a changed message must use copy instead.
     */
    @Deprecated("Builders are only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new card with the given fields replaced. Nested messages are passed on by
     * reference, which is enough because all of their fields are vals.
     */
    fun copy(
        UIComponentName: String = this.UIComponentName,
        Data: TRichUICard.TRenderData? = this.Data,
        State: TRichUICard.TState? = this.State,
        unknownFields: ByteString = this.unknownFields
    ): TRichUICard = TRichUICard(UIComponentName, Data, State, unknownFields)

    /**
     * Two cards are equal only when their unknown-field bytes and all three fields match. Nested
     * messages compare through their own equals, so equality is structural down to the JSON
     * strings.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TRichUICard) return false
        if (unknownFields != other.unknownFields) return false
        if (UIComponentName != other.UIComponentName) return false
        if (Data != other.Data) return false
        if (State != other.State) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really comes out as 0 is recomputed on every call, which still yields
        // the same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field's hash, so field order
            // affects the result. A null nested message adds 0.
            result = result * 37 + UIComponentName.hashCode()
            result = result * 37 + (Data?.hashCode() ?: 0)
            result = result * 37 + (State?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The name is always listed, even when empty, and goes through sanitize. The nested
        // messages appear only when set, using their own toString.
        result += """UIComponentName=${sanitize(UIComponentName)}"""
        if (Data != null) result += """Data=$Data"""
        if (State != null) result += """State=$State"""
        return result.joinToString(prefix = "TRichUICard{", separator = ", ", postfix = "}")
    }

    /**
     * Nested message carrying one string of JSON text. The text is stored and encoded as is and is
     * never parsed here, so its validity is up to whoever reads it.
     */
    class TRenderData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "json_data",
            schemaIndex = 0
        )
        val JsonData: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TRenderData, Nothing>(ADAPTER, unknownFields) {
        @Deprecated("Builders are only available in a javaInterop build")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(JsonData: String = this.JsonData, unknownFields: ByteString = this.unknownFields): TRenderData = TRenderData(JsonData, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TRenderData) return false
            if (unknownFields != other.unknownFields) return false
            if (JsonData != other.JsonData) return false
            return true
        }

        override fun hashCode(): Int {
            // Same caching as the outer hashCode: a 0 in the inherited field means the hash is
            // computed now and stored.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + JsonData.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """JsonData=${sanitize(JsonData)}"""
            return result.joinToString(prefix = "TRenderData{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * PROTO_3 and LENGTH_DELIMITED mark this as a proto3 message that is embedded as a
             * length-prefixed record. The type URL names it when it is packed into an Any.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TRenderData> = object : ProtoAdapter<TRenderData>(
                FieldEncoding.LENGTH_DELIMITED, 
                TRenderData::class, 
                "type.googleapis.com/NAlice.NAliceApi.TRichUICard.TRenderData", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/api/alicekit/cards/card.proto"
            ) {
                // Must agree byte for byte with encode. An empty JsonData adds nothing; otherwise
                // it adds the key, the length varint and the UTF-8 bytes. For example, JsonData
                // "{}" costs 1 + 1 + 2 = 4 bytes.
                override fun encodedSize(value: TRenderData): Int {
                    var size = value.unknownFields.size
                    if (value.JsonData != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.JsonData)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TRenderData) {
                    if (value.JsonData != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.JsonData)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the steps run in the
                // opposite order to the forward encode. Writing the unknown bytes first here
                // places them last, giving the same output.
                override fun encode(writer: ReverseProtoWriter, value: TRenderData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.JsonData != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.JsonData)
                }

                override fun decode(reader: ProtoReader): TRenderData {
                    var JsonData: String = ""
                    // forEachTag reads each field until the message ends and returns the bytes of
                    // every field handed to readUnknownField. If tag 1 appears more than once, the
                    // last value wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> JsonData = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TRenderData(
                        JsonData = JsonData,
                        unknownFields = unknownFields
                    )
                }

                // Redaction only drops unknown fields. JsonData is not marked as redacted, so its
                // text is kept.
                override fun redact(value: TRenderData): TRenderData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Same shape and encoding as TRenderData but a separate class with its own type URL. For equal
     * JsonData the two produce identical bytes, so only the field tag they sit under in
     * TRichUICard tells them apart.
     */
    class TState(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "json_data",
            schemaIndex = 0
        )
        val JsonData: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TState, Nothing>(ADAPTER, unknownFields) {
        @Deprecated("Builders are only available in a javaInterop build")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(JsonData: String = this.JsonData, unknownFields: ByteString = this.unknownFields): TState = TState(JsonData, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TState) return false
            if (unknownFields != other.unknownFields) return false
            if (JsonData != other.JsonData) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + JsonData.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """JsonData=${sanitize(JsonData)}"""
            return result.joinToString(prefix = "TState{", separator = ", ", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TState> = object : ProtoAdapter<TState>(
                FieldEncoding.LENGTH_DELIMITED, 
                TState::class, 
                "type.googleapis.com/NAlice.NAliceApi.TRichUICard.TState", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/api/alicekit/cards/card.proto"
            ) {
                // An empty JsonData costs nothing. Otherwise the size is the key plus the length
                // prefix plus the UTF-8 bytes, matching what both encode overloads write.
                override fun encodedSize(value: TState): Int {
                    var size = value.unknownFields.size
                    if (value.JsonData != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.JsonData)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TState) {
                    if (value.JsonData != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.JsonData)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TState) {
                    // Reverse order of the forward encode, so the unknown bytes still end up after
                    // tag 1 in the output.
                    writer.writeBytes(value.unknownFields)
                    if (value.JsonData != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.JsonData)
                }

                override fun decode(reader: ProtoReader): TState {
                    var JsonData: String = ""
                    // A repeated tag 1 overwrites the earlier value, and every other tag is kept
                    // as unknown bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> JsonData = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TState(
                        JsonData = JsonData,
                        unknownFields = unknownFields
                    )
                }

                // Drops only unknown fields and keeps the JSON text.
                override fun redact(value: TState): TState = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TRichUICard> = object : ProtoAdapter<TRichUICard>(
            FieldEncoding.LENGTH_DELIMITED, 
            TRichUICard::class, 
            "type.googleapis.com/NAlice.NAliceApi.TRichUICard", 
            Syntax.PROTO_3, 
            null, 
            "alice/protos/api/alicekit/cards/card.proto"
        ) {
            // Nested messages add their tag, a length prefix and their own encoded size through
            // encodedSizeWithTag. A nested message that is set but empty still costs 2 bytes, the
            // key plus a zero length, which keeps null and empty apart on the wire.
            override fun encodedSize(value: TRichUICard): Int {
                var size = value.unknownFields.size
                if (value.UIComponentName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.UIComponentName)
                if (value.Data != null) size += TRichUICard.TRenderData.ADAPTER.encodedSizeWithTag(2, value.Data)
                if (value.State != null) size += TRichUICard.TState.ADAPTER.encodedSizeWithTag(3, value.State)
                return size
            }

            // Fields are written in tag order 1, 2, 3, followed by the preserved unknown bytes.
            // Unknown fields therefore move after the known ones when a decoded card is encoded
            // again.
            override fun encode(writer: ProtoWriter, value: TRichUICard) {
                if (value.UIComponentName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.UIComponentName)
                if (value.Data != null) TRichUICard.TRenderData.ADAPTER.encodeWithTag(writer, 2, value.Data)
                if (value.State != null) TRichUICard.TState.ADAPTER.encodeWithTag(writer, 3, value.State)
                writer.writeBytes(value.unknownFields)
            }

            // Runs the forward steps backwards (unknown bytes, then 3, 2, 1) so the reverse writer
            // yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TRichUICard) {
                writer.writeBytes(value.unknownFields)
                if (value.State != null) TRichUICard.TState.ADAPTER.encodeWithTag(writer, 3, value.State)
                if (value.Data != null) TRichUICard.TRenderData.ADAPTER.encodeWithTag(writer, 2, value.Data)
                if (value.UIComponentName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.UIComponentName)
            }

            // Fields missing from the input keep their defaults: an empty name and null nested
            // messages. A repeated tag 2 or 3 replaces the earlier nested message rather than
            // combining with it.
            override fun decode(reader: ProtoReader): TRichUICard {
                var UIComponentName: String = ""
                var Data: TRichUICard.TRenderData? = null
                var State: TRichUICard.TState? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> UIComponentName = ProtoAdapter.STRING.decode(reader)
                        2 -> Data = TRichUICard.TRenderData.ADAPTER.decode(reader)
                        3 -> State = TRichUICard.TState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TRichUICard(
                    UIComponentName = UIComponentName,
                    Data = Data,
                    State = State,
                    unknownFields = unknownFields
                )
            }

            // Redacts recursively: each set nested message goes through its own adapter's redact,
            // and unknown fields are dropped at both levels. The name is kept.
            override fun redact(value: TRichUICard): TRichUICard = value.copy(
                Data = value.Data?.let(TRichUICard.TRenderData.ADAPTER::redact),
                State = value.State?.let(TRichUICard.TState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
