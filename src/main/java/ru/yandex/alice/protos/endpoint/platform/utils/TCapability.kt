/*
 * The private constructor leaves TCapability as a holder for TMeta, a field-less message whose
 * unknown-field bytes are its entire content. Decode gathers those bytes, both encoders write them
 * back, and equals, hashCode and copy compare or rebuild from them.
 */
package ru.yandex.alice.protos.endpoint.platform.utils

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Capability envelope. Only its TMeta part is used here; TMeta keeps every field as unknown fields
 * and writes them back unchanged.
 */
public class TCapability private constructor() {
  public class TMeta(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TMeta, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build TMeta with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TMeta) return false
      // Equal when the stored bytes match, so two empty TMeta values are equal.
      return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TMeta{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): TMeta = TMeta(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TMeta> = object : ProtoAdapter<TMeta>(
        FieldEncoding.LENGTH_DELIMITED,
        TMeta::class,
        null,
        PROTO_3,
        null,
        null
      ) {
        // The encoded length is the byte count, because those bytes are the only output.
        override fun encodedSize(`value`: TMeta): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: TMeta) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TMeta) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): TMeta {
          // All tags go through readUnknownField, so none is dropped.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return TMeta(unknownFields)
        }

        // Drops all stored bytes; the result encodes as an empty message.
        override fun redact(`value`: TMeta): TMeta = value.copy(unknownFields = ByteString.EMPTY)
      }
    }
  }
}
