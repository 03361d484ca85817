/*
 * A field-less message whose only content is its raw unknown-field bytes. The companion ADAPTER
 * decodes by gathering every tag into those bytes and encodes by writing them back as they are.
 * Equality, hashing and copy all work on that one value.
 */
package ru.yandex.alice.protos.api.alicekit.client.alice_request.quark

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * The request payload carried by text and voice inputs. None of its fields is read here, so it
 * keeps every field as unknown fields and writes them back unchanged.
 */
public class TClientAliceRequestProto(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TClientAliceRequestProto, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come from the constructor or copy rather than a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TClientAliceRequestProto) return false
    // Equal exactly when the stored bytes are equal, so any two empty messages are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TClientAliceRequestProto{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): TClientAliceRequestProto = TClientAliceRequestProto(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TClientAliceRequestProto> = object : ProtoAdapter<TClientAliceRequestProto>(
      FieldEncoding.LENGTH_DELIMITED,
      TClientAliceRequestProto::class,
      null,
      PROTO_3,
      null,
      null
    ) {
      // The stored bytes are the only output, so 7 bytes of unknown fields encode as exactly 7
      // bytes.
      override fun encodedSize(`value`: TClientAliceRequestProto): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: TClientAliceRequestProto) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TClientAliceRequestProto) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TClientAliceRequestProto {
        // Each tag goes through readUnknownField, so every field number lands in the returned
        // bytes and none is dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TClientAliceRequestProto(unknownFields)
      }

      // Emptying the bytes makes a redacted message encode to zero bytes.
      override fun redact(`value`: TClientAliceRequestProto): TClientAliceRequestProto = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
