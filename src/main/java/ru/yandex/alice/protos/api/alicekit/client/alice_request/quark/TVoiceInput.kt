/*
 * Models a proto3 voice-input message with two optional parts: a nested request payload and a
 * nested options message holding two boolean flags. Each class is immutable and hands its
 * companion ADAPTER to the Wire Message base, which uses it to size, write, read and redact
 * instances. The outer adapter passes fields 1 and 2 to the nested adapters. Bytes for tags the
 * decoder does not recognise are kept in unknownFields and written back on encode, so a
 * decode-then-encode round trip keeps them, and equals, hashCode and copy all include them.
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

/**
 * An absent part is null rather than a default instance; the encoders skip nulls, so an instance
 * with both parts null encodes to nothing but its unknown bytes, which are empty by default.
 */
public class TVoiceInput(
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
    adapter = "ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TVoiceInput${'$'}TClientOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "client_options",
    schemaIndex = 1,
  )
  public val ClientOptions: TClientOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TVoiceInput, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Please don't refer to deprecated messages and fields",
  )
  /**
   * Calling this always throws AssertionError, so changed instances have to be made with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TVoiceInput) return false
    // Preserved unknown bytes take part in equality, so two messages with the same known fields
    // but different extra bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (RequestPayload != other.RequestPayload) return false
    if (ClientOptions != other.ClientOptions) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a hash
    // that really comes out as 0 is simply recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash in declaration order; a null
      // field adds 0.
      result = result * 37 + (RequestPayload?.hashCode() ?: 0)
      result = result * 37 + (ClientOptions?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null parts are listed, so an empty message prints as "TVoiceInput{}"; unknown bytes
    // are never printed.
    if (RequestPayload != null) result += """RequestPayload=$RequestPayload"""
    if (ClientOptions != null) result += """ClientOptions=$ClientOptions"""
    return result.joinToString(prefix = "TVoiceInput{", separator = ", ", postfix = "}")
  }

  /**
   * The unknown bytes carry over unless replaced, which is how redact drops them while keeping the
   * other fields.
   */
  public fun copy(
    RequestPayload: TClientAliceRequestProto? = this.RequestPayload,
    ClientOptions: TClientOptions? = this.ClientOptions,
    unknownFields: ByteString = this.unknownFields,
  ): TVoiceInput = TVoiceInput(RequestPayload, ClientOptions, unknownFields)

  /**
   * As proto3 scalars, the flags default to false, and a false flag is never written, so on the
   * wire false looks the same as absent.
   */
  public class TClientOptions(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "disable_jingle",
      schemaIndex = 0,
    )
    public val DisableJingle: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "is_music",
      schemaIndex = 1,
    )
    public val IsMusic: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TClientOptions, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Please don't refer to deprecated messages and fields",
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TClientOptions) return false
      if (unknownFields != other.unknownFields) return false
      if (DisableJingle != other.DisableJingle) return false
      if (IsMusic != other.IsMusic) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + DisableJingle.hashCode()
        result = result * 37 + IsMusic.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer toString, both flags are always listed, e.g.
      // "TClientOptions{DisableJingle=false, IsMusic=false}".
      result += """DisableJingle=$DisableJingle"""
      result += """IsMusic=$IsMusic"""
      return result.joinToString(prefix = "TClientOptions{", separator = ", ", postfix = "}")
    }

    public fun copy(
      DisableJingle: Boolean = this.DisableJingle,
      IsMusic: Boolean = this.IsMusic,
      unknownFields: ByteString = this.unknownFields,
    ): TClientOptions = TClientOptions(DisableJingle, IsMusic, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TClientOptions> = object :
          ProtoAdapter<TClientOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            TClientOptions::class, 
            "type.googleapis.com/NAlice.NAliceApi.TVoiceInput.TClientOptions",
            Syntax.PROTO_3, 
            null, 
            "alice/protos/api/alicekit/client/alice_request/alice_request.proto"
          ) {
        // With both flags true, each one costs a one-byte key plus a one-byte varint value, so the
        // size is 4 plus the unknown byte count.
        public override fun encodedSize(`value`: TClientOptions): Int {
          var size = value.unknownFields.size
          if (value.DisableJingle != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
              value.DisableJingle)
          if (value.IsMusic != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.IsMusic)
          return size
        }

        // The forward writer emits known fields in tag order and then the preserved unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: TClientOptions) {
          if (value.DisableJingle != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
              value.DisableJingle)
          if (value.IsMusic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsMusic)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
        // opposite order to the forward encoder: unknown bytes, then tag 2, then tag 1. The
        // resulting byte layout is the same.
        public override fun encode(writer: ReverseProtoWriter, `value`: TClientOptions) {
          writer.writeBytes(value.unknownFields)
          if (value.IsMusic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsMusic)
          if (value.DisableJingle != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
              value.DisableJingle)
        }

        public override fun decode(reader: ProtoReader): TClientOptions {
          var DisableJingle: Boolean = false
          var IsMusic: Boolean = false
          // forEachTag reads up to the end of this message and returns whatever readUnknownField
          // collected; when a tag repeats, the last value read is the one kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> DisableJingle = ProtoAdapter.BOOL.decode(reader)
              2 -> IsMusic = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TClientOptions(
            DisableJingle = DisableJingle,
            IsMusic = IsMusic,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; both flags pass through redaction unchanged.
        public override fun redact(`value`: TClientOptions): TClientOptions = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TVoiceInput> = object : ProtoAdapter<TVoiceInput>(
      FieldEncoding.LENGTH_DELIMITED, 
      TVoiceInput::class, 
      "type.googleapis.com/NAlice.NAliceApi.TVoiceInput", 
      Syntax.PROTO_3, 
      null, 
      "alice/protos/api/alicekit/client/alice_request/alice_request.proto"
    ) {
      // Presence is decided by null, not by content, so a non-null but all-false TClientOptions
      // still adds its key byte and a zero length prefix.
      public override fun encodedSize(`value`: TVoiceInput): Int {
        var size = value.unknownFields.size
        if (value.RequestPayload != null) size +=
            TClientAliceRequestProto.ADAPTER.encodedSizeWithTag(1, value.RequestPayload)
        if (value.ClientOptions != null) size +=
            TClientOptions.ADAPTER.encodedSizeWithTag(2, value.ClientOptions)
        return size
      }

      // Sub-messages are written length-delimited under their tags, followed by the preserved
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TVoiceInput) {
        if (value.RequestPayload != null) TClientAliceRequestProto.ADAPTER.encodeWithTag(writer, 1,
            value.RequestPayload)
        if (value.ClientOptions != null) TClientOptions.ADAPTER.encodeWithTag(writer, 2,
            value.ClientOptions)
        writer.writeBytes(value.unknownFields)
      }

      // This writes the same layout as the forward encoder, reversed for the back-to-front writer.
      public override fun encode(writer: ReverseProtoWriter, `value`: TVoiceInput) {
        writer.writeBytes(value.unknownFields)
        if (value.ClientOptions != null) TClientOptions.ADAPTER.encodeWithTag(writer, 2,
            value.ClientOptions)
        if (value.RequestPayload != null) TClientAliceRequestProto.ADAPTER.encodeWithTag(writer, 1,
            value.RequestPayload)
      }

      public override fun decode(reader: ProtoReader): TVoiceInput {
        var RequestPayload: TClientAliceRequestProto? = null
        var ClientOptions: TClientOptions? = null
        // Each nested decode reads only its own length-delimited span; if a tag appears more than
        // once, the last occurrence sets the field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> RequestPayload = TClientAliceRequestProto.ADAPTER.decode(reader)
            2 -> ClientOptions = TClientOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TVoiceInput(
          RequestPayload = RequestPayload,
          ClientOptions = ClientOptions,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present sub-message through its own adapter, so unknown bytes
      // are dropped at every level; null parts stay null.
      public override fun redact(`value`: TVoiceInput): TVoiceInput = value.copy(
        RequestPayload = value.RequestPayload?.let(TClientAliceRequestProto.ADAPTER::redact),
        ClientOptions = value.ClientOptions?.let(TClientOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The fixed value labels this companion for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
