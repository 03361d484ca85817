/*
 * Defines a proto3 message holding a list of source strings and one optional string of JSON text,
 * encoded and decoded with Wire through the ADAPTER in its companion object. The list is a
 * repeated field in which each entry becomes its own tag-1 record. JsonSourceData has explicit
 * presence: null is left out of the bytes, but an empty string is written. Unknown tags survive a
 * decode and re-encode as unknownFields, and copy is the way to get a changed message.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Sources is taken as a plain constructor parameter, and the stored property is declared in the
 * class body from it.
 */
class TSourcesCard(
    Sources: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "json_source_data",
        schemaIndex = 1
    )
    val JsonSourceData: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TSourcesCard, Nothing>(ADAPTER, unknownFields) {
    /**
     * With the REPEATED label, decode appends one element per tag-1 record in the order read, and
     * empty strings are kept as elements.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "sources",
        schemaIndex = 0
    )
    /**
     * The property holds the result of immutableCopyOf on the argument. This is the list that
     * equals, hashCode, toString and the adapter read.
     */
    val Sources: List<String> = immutableCopyOf("Sources", Sources)

    @Deprecated("Builders are only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        Sources: List<String> = this.Sources,
        JsonSourceData: String? = this.JsonSourceData,
        unknownFields: ByteString = this.unknownFields
    ): TSourcesCard = TSourcesCard(Sources, JsonSourceData, unknownFields)

    /**
     * Lists compare element by element in order. A null JsonSourceData is not equal to an empty
     * one.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TSourcesCard) return false
        if (unknownFields != other.unknownFields) return false
        if (Sources != other.Sources) return false
        if (JsonSourceData != other.JsonSourceData) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached like the other messages: a 0 in the inherited field means the hash is computed
        // now.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + Sources.hashCode()
            result = result * 37 + (JsonSourceData?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Sources is left out when empty and JsonSourceData when null. An empty JsonSourceData string
     * is still shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (Sources.isNotEmpty()) result += """Sources=${sanitize(Sources)}"""
        if (JsonSourceData != null) result += """JsonSourceData=${sanitize(JsonSourceData)}"""
        return result.joinToString(prefix = "TSourcesCard{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TSourcesCard> = object : ProtoAdapter<TSourcesCard>(
            FieldEncoding.LENGTH_DELIMITED, 
            TSourcesCard::class, 
            "type.googleapis.com/NAlice.NAliceApi.TSourcesCard", 
            Syntax.PROTO_3, 
            null, 
            "alice/protos/api/alicekit/cards/card.proto"
        ) {
            // No checks are needed here: the repeated adapter adds nothing for an empty list, and
            // the string adapter adds nothing for null. A non-null empty string still costs 2
            // bytes. For example, Sources ["a", "bc"] costs (1+1+1) + (1+1+2) = 7 bytes.
            override fun encodedSize(value: TSourcesCard): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.Sources)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.JsonSourceData)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TSourcesCard) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.Sources)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.JsonSourceData)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode (unknown bytes, then tag 2, then the list) so
            // the output bytes match.
            override fun encode(writer: ReverseProtoWriter, value: TSourcesCard) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.JsonSourceData)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.Sources)
            }

            // A repeated tag 2 keeps only its last value. A missing tag 2 leaves JsonSourceData
            // null, which differs from an empty string.
            override fun decode(reader: ProtoReader): TSourcesCard {
                val Sources = mutableListOf<String>()
                var JsonSourceData: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> Sources.add(ProtoAdapter.STRING.decode(reader))
                        2 -> JsonSourceData = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TSourcesCard(
                    Sources = Sources,
                    JsonSourceData = JsonSourceData,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; the sources and the JSON text are kept.
            override fun redact(value: TSourcesCard): TSourcesCard = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
