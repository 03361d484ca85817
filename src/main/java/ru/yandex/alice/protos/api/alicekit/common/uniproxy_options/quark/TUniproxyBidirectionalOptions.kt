/*
 * Defines an immutable proto3 message tree made of a root options message, nested request and
 * iteration options, and start and finish event messages. Each type pairs with a ProtoAdapter in
 * its companion object that sizes, encodes, decodes and redacts it. Control flows from the root
 * adapter downward: its encode and decode call each child adapter by tag, and those call their own
 * children, so decoding the root builds the whole tree depth-first. Every message keeps the bytes
 * of fields it does not recognise in unknownFields and writes them back after its known fields, so
 * a round trip preserves them. Two nested messages hold a pair of mutually exclusive fields that
 * is checked at construction, and new values come only from the constructor or copy because
 * newBuilder always throws.
 */
package ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Root message with four optional sub-messages on tags 1 to 4. A null field means absent: ADAPTER
 * neither sizes nor writes it, and decoding leaves it null when its tag never appears. The builder
 * type parameter is Nothing, so there is no builder and copy is how a changed instance is derived.
 */
public class TUniproxyBidirectionalOptions(
  @field:WireField(
    tag = 1,
    adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TRequestOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "request",
    schemaIndex = 0,
  )
  public val Request: TRequestOptions? = null,
  @field:WireField(
    tag = 2,
    adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TIterationOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "iteration",
    schemaIndex = 1,
  )
  public val Iteration: TIterationOptions? = null,
  @field:WireField(
    tag = 3,
    adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TFinishEvent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "finish_event",
    schemaIndex = 2,
  )
  public val FinishEvent: TFinishEvent? = null,
  @field:WireField(
    tag = 4,
    adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TStartEvent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "start_event",
    schemaIndex = 3,
  )
  public val StartEvent: TStartEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TUniproxyBidirectionalOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so callers must build instances through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality is structural. The retained unknown bytes are compared first and then each
   * sub-message by its own equals, so two values with identical known fields but different unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TUniproxyBidirectionalOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (Request != other.Request) return false
    if (Iteration != other.Iteration) return false
    if (FinishEvent != other.FinishEvent) return false
    if (StartEvent != other.StartEvent) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field and uses 0 as the "not yet computed" marker,
   * so a value whose real hash is 0 is recomputed on every call. The cache stays valid because
   * every field is a val. Null fields contribute 0 through Kotlin's nullable hashCode. With
   * unknown-byte hash u, Request hash r and the other three fields null, the result is (u*37 +
   * r)*37*37*37, wrapped to Int on overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + Request.hashCode()
      result = result * 37 + Iteration.hashCode()
      result = result * 37 + FinishEvent.hashCode()
      result = result * 37 + StartEvent.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and never prints unknownFields. With only an empty Iteration set,
   * the output is TUniproxyBidirectionalOptions{Iteration=TIterationOptions{}}. With nothing set,
   * it is TUniproxyBidirectionalOptions{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (Request != null) result += """Request=$Request"""
    if (Iteration != null) result += """Iteration=$Iteration"""
    if (FinishEvent != null) result += """FinishEvent=$FinishEvent"""
    if (StartEvent != null) result += """StartEvent=$StartEvent"""
    return result.joinToString(prefix = "TUniproxyBidirectionalOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(StartEvent = null) keeps the other
   * three fields and the unknown bytes and drops only the start event. The nested objects are
   * passed by reference into the new instance, not rebuilt.
   */
  public fun copy(
    Request: TRequestOptions? = this.Request,
    Iteration: TIterationOptions? = this.Iteration,
    FinishEvent: TFinishEvent? = this.FinishEvent,
    StartEvent: TStartEvent? = this.StartEvent,
    unknownFields: ByteString = this.unknownFields,
  ): TUniproxyBidirectionalOptions = TUniproxyBidirectionalOptions(Request, Iteration, FinishEvent,
      StartEvent, unknownFields)

  /**
   * Holds at most one of two marker sub-messages in the oneof RequestMode: Asr on tag 1 or
   * AliceRequest on tag 2, and having neither is also allowed. These fields have no OMIT_IDENTITY
   * label, so the adapter below sizes and writes them without explicit null checks. It relies on
   * encodedSizeWithTag returning 0 for null and encodeWithTag writing nothing for null.
   */
  public class TRequestOptions(
    @field:WireField(
      tag = 1,
      adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TRequestOptions${'$'}TAsrMode#ADAPTER",
      jsonName = "asr",
      oneofName = "RequestMode",
      schemaIndex = 0,
    )
    public val Asr: TAsrMode? = null,
    @field:WireField(
      tag = 2,
      adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TRequestOptions${'$'}TAliceRequestMode#ADAPTER",
      jsonName = "alice_request",
      oneofName = "RequestMode",
      schemaIndex = 1,
    )
    public val AliceRequest: TAliceRequestMode? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TRequestOptions, Nothing>(ADAPTER, unknownFields) {
    // Enforces the oneof: constructing with both members non-null throws IllegalArgumentException.
    // Decode passes whatever tags it saw straight to this constructor, so an encoded message that
    // carries both tag 1 and tag 2 also fails to decode with this exception.
    init {
      require(countNonNull(Asr,
          AliceRequest) <= 1) { "At most one of Asr, AliceRequest may be non-null" }
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes and then both oneof members. Because at most one member is
    // non-null, two values are equal only when they chose the same member with equal contents, or
    // neither member.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TRequestOptions) return false
      if (unknownFields != other.unknownFields) return false
      if (Asr != other.Asr) return false
      if (AliceRequest != other.AliceRequest) return false
      return true
    }

    // Uses the same cached scheme as the root hashCode. It starts from the unknown-byte hash,
    // folds in Asr and then AliceRequest with factor 37 (null counts as 0), and stores the result
    // unless it is 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + Asr.hashCode()
        result = result * 37 + AliceRequest.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Prints at most one member, because the init check rules out both being set.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (Asr != null) result += """Asr=$Asr"""
      if (AliceRequest != null) result += """AliceRequest=$AliceRequest"""
      return result.joinToString(prefix = "TRequestOptions{", separator = ", ", postfix = "}")
    }

    // Copying reruns the init check. For example, copy(AliceRequest = x) on a value whose Asr is
    // set throws, so the other member must be cleared in the same call: copy(Asr = null,
    // AliceRequest = x).
    public fun copy(
      Asr: TAsrMode? = this.Asr,
      AliceRequest: TAliceRequestMode? = this.AliceRequest,
      unknownFields: ByteString = this.unknownFields,
    ): TRequestOptions = TRequestOptions(Asr, AliceRequest, unknownFields)

    // Marker message with no declared fields. Its presence inside TRequestOptions is the whole
    // signal, and its only state is the unknown bytes it was decoded with.
    public class TAsrMode(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TAsrMode, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // With no fields, equality reduces to comparing the retained unknown bytes, so any two
      // instances built without such bytes are equal.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TAsrMode) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      // Not cached, unlike the larger messages; the hash is just that of the unknown bytes.
      override fun hashCode(): Int = unknownFields.hashCode()

      // Fixed text whatever unknown bytes are retained, so two unequal instances can print the
      // same.
      override fun toString(): String = "TAsrMode{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): TAsrMode = TAsrMode(unknownFields)

      // @JvmField exposes ADAPTER to Java as a static field; the TRequestOptions adapter calls it
      // for tag 1.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TAsrMode> = object : ProtoAdapter<TAsrMode>(
          FieldEncoding.LENGTH_DELIMITED, 
          TAsrMode::class, 
          "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TRequestOptions.TAsrMode", 
          PROTO_3, 
          null, 
          "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
        ) {
          // The encoded body is exactly the retained unknown bytes, so an instance built without
          // them has size 0. The parent adds the tag and length prefix, which gives 2 bytes when
          // it is sent on tag 1.
          override fun encodedSize(`value`: TAsrMode): Int {
            var size = value.unknownFields.size
            return size
          }

          // Writes only the retained bytes, so nothing is emitted for an instance built without
          // them.
          override fun encode(writer: ProtoWriter, `value`: TAsrMode) {
            writer.writeBytes(value.unknownFields)
          }

          // Same output as the forward writer, since there is a single chunk whose position cannot
          // change.
          override fun encode(writer: ReverseProtoWriter, `value`: TAsrMode) {
            writer.writeBytes(value.unknownFields)
          }

          // Reads until nextTag returns -1 at the end of this message's length-delimited span.
          // Every tag is unknown here, so readUnknownField stores each one and
          // endMessageAndGetUnknownFields returns them; that call must receive the endpoint from
          // beginMessage.
          override fun decode(reader: ProtoReader): TAsrMode {
            val endpoint = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return TAsrMode(
              unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
            )
          }

          // Redaction leaves an empty marker, so the redacted value still shows the parent which
          // oneof member was chosen.
          override fun redact(`value`: TAsrMode): TAsrMode = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Fixed serial version for Java serialization of this class; the other serialVersionUID
        // constants play the same role for their classes.
        private const val serialVersionUID: Long = 0L
      }
    }

    // Second marker message, laid out exactly like TAsrMode; it sits on tag 2 of TRequestOptions.
    public class TAliceRequestMode(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TAliceRequestMode, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TAliceRequestMode) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Hash of the unknown bytes only, not cached.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "TAliceRequestMode{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): TAliceRequestMode =
          TAliceRequestMode(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TAliceRequestMode> = object : ProtoAdapter<TAliceRequestMode>(
          FieldEncoding.LENGTH_DELIMITED, 
          TAliceRequestMode::class, 
          "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TRequestOptions.TAliceRequestMode", 
          PROTO_3, 
          null, 
          "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
        ) {
          // Size is the retained unknown bytes alone; the caller adds the tag-2 header and length.
          override fun encodedSize(`value`: TAliceRequestMode): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: TAliceRequestMode) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: TAliceRequestMode) {
            writer.writeBytes(value.unknownFields)
          }

          // Like the TAsrMode decoder, this keeps every tag it meets as unknown bytes until the
          // end of its span.
          override fun decode(reader: ProtoReader): TAliceRequestMode {
            val endpoint = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return TAliceRequestMode(
              unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
            )
          }

          // Leaves an empty marker, so the choice of the tag-2 member survives redaction.
          override fun redact(`value`: TAliceRequestMode): TAliceRequestMode = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TRequestOptions> = object : ProtoAdapter<TRequestOptions>(
        FieldEncoding.LENGTH_DELIMITED, 
        TRequestOptions::class, 
        "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TRequestOptions", 
        PROTO_3, 
        null, 
        "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
      ) {
        // Adds both members without null checks because a null member adds 0. Example: Asr set to
        // an empty TAsrMode gives 0 unknown bytes plus 1 tag byte, 1 length byte and 0 body bytes,
        // for a total of 2.
        override fun encodedSize(`value`: TRequestOptions): Int {
          var size = value.unknownFields.size
          size += TAsrMode.ADAPTER.encodedSizeWithTag(1, value.Asr)
          size += TAliceRequestMode.ADAPTER.encodedSizeWithTag(2, value.AliceRequest)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes. Because of the oneof rule, at most one
        // of the two tagged calls emits anything.
        override fun encode(writer: ProtoWriter, `value`: TRequestOptions) {
          TAsrMode.ADAPTER.encodeWithTag(writer, 1, value.Asr)
          TAliceRequestMode.ADAPTER.encodeWithTag(writer, 2, value.AliceRequest)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so the calls run in the
        // opposite order to the forward encode: unknown bytes first, then tag 2, then tag 1. This
        // yields the same final layout, with tag 1 leading.
        override fun encode(writer: ReverseProtoWriter, `value`: TRequestOptions) {
          writer.writeBytes(value.unknownFields)
          TAliceRequestMode.ADAPTER.encodeWithTag(writer, 2, value.AliceRequest)
          TAsrMode.ADAPTER.encodeWithTag(writer, 1, value.Asr)
        }

        // A repeated tag replaces the earlier value instead of merging with it. The two members
        // are collected independently and checked against each other only when the constructor
        // runs.
        override fun decode(reader: ProtoReader): TRequestOptions {
          var asr: TAsrMode? = null
          var alice_request: TAliceRequestMode? = null
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> asr = TAsrMode.ADAPTER.decode(reader)
              2 -> alice_request = TAliceRequestMode.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TRequestOptions(
            Asr = asr,
            AliceRequest = alice_request,
            unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
          )
        }

        // Recurses into whichever member is set, so nested unknown bytes are cleared too; a null
        // member stays null through the safe call. The oneof rule still holds afterwards, because
        // redact never turns null into non-null.
        override fun redact(`value`: TRequestOptions): TRequestOptions = value.copy(
          Asr = value.Asr?.let(TAsrMode.ADAPTER::redact),
          AliceRequest = value.AliceRequest?.let(TAliceRequestMode.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wraps one optional start-iteration policy on tag 1. As an OMIT_IDENTITY message field, it is
   * sized and written only when non-null.
   */
  public class TIterationOptions(
    @field:WireField(
      tag = 1,
      adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TIterationOptions${'$'}TStartIterationPolicy#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "start_iteration_policy",
      schemaIndex = 0,
    )
    public val StartIterationPolicy: TStartIterationPolicy? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TIterationOptions, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TIterationOptions) return false
      if (unknownFields != other.unknownFields) return false
      if (StartIterationPolicy != other.StartIterationPolicy) return false
      return true
    }

    /**
     * Single-field form of the cached hash: the unknown-byte hash times 37, plus the policy hash
     * (0 for a null policy).
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + StartIterationPolicy.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (StartIterationPolicy != null) result += """StartIterationPolicy=$StartIterationPolicy"""
      return result.joinToString(prefix = "TIterationOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Shares the existing policy object unless a new one is passed.
     */
    public fun copy(StartIterationPolicy: TStartIterationPolicy? = this.StartIterationPolicy,
        unknownFields: ByteString = this.unknownFields): TIterationOptions =
        TIterationOptions(StartIterationPolicy, unknownFields)

    /**
     * Oneof Policy over two marker messages whose declaration order differs from their tags:
     * Sequential is declared first but uses tag 2, and Interruption uses tag 1. Constructor
     * parameters follow declaration order, so TStartIterationPolicy(x) sets Sequential, not the
     * tag-1 field.
     */
    public class TStartIterationPolicy(
      @field:WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TIterationOptions${'$'}TStartIterationPolicy${'$'}TSequentialPolicy#ADAPTER",
        jsonName = "sequential",
        oneofName = "Policy",
        schemaIndex = 0,
      )
      public val Sequential: TSequentialPolicy? = null,
      @field:WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.quark.TUniproxyBidirectionalOptions${'$'}TIterationOptions${'$'}TStartIterationPolicy${'$'}TInterruptionPolicy#ADAPTER",
        jsonName = "interruption",
        oneofName = "Policy",
        schemaIndex = 1,
      )
      public val Interruption: TInterruptionPolicy? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TStartIterationPolicy, Nothing>(ADAPTER, unknownFields) {
      // Applies the same at-most-one rule as TRequestOptions. A decoded message that contains both
      // tag 1 and tag 2 throws IllegalArgumentException here.
      init {
        require(countNonNull(Sequential, Interruption) <= 1) {
            "At most one of Sequential, Interruption may be non-null" }
      }

      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Equal only when both chose the same policy, or neither, and the retained unknown bytes
      // match.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TStartIterationPolicy) return false
        if (unknownFields != other.unknownFields) return false
        if (Sequential != other.Sequential) return false
        if (Interruption != other.Interruption) return false
        return true
      }

      // Folds Sequential in before Interruption, following declaration order, with null counting
      // as 0 and a 0 result left uncached.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + Sequential.hashCode()
          result = result * 37 + Interruption.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (Sequential != null) result += """Sequential=$Sequential"""
        if (Interruption != null) result += """Interruption=$Interruption"""
        return result.joinToString(prefix = "TStartIterationPolicy{", separator = ", ", postfix = "}")
      }

      // As with TRequestOptions, switching the chosen policy requires setting the other one to
      // null in the same call; otherwise the init check throws.
      public fun copy(Sequential: TSequentialPolicy? = this.Sequential, Interruption: TInterruptionPolicy?
          = this.Interruption, unknownFields: ByteString = this.unknownFields): TStartIterationPolicy =
          TStartIterationPolicy(Sequential, Interruption, unknownFields)

      // Empty marker selected on tag 2 of the Policy oneof; like the other markers, it carries
      // only unknown bytes.
      public class TSequentialPolicy(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<TSequentialPolicy, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TSequentialPolicy) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        // Hash of the unknown bytes only, not cached.
        override fun hashCode(): Int = unknownFields.hashCode()

        // Fixed text whatever unknown bytes are retained.
        override fun toString(): String = "TSequentialPolicy{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): TSequentialPolicy =
            TSequentialPolicy(unknownFields)

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<TSequentialPolicy> = object : ProtoAdapter<TSequentialPolicy>(
            FieldEncoding.LENGTH_DELIMITED, 
            TSequentialPolicy::class, 
            "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TIterationOptions.TStartIterationPolicy.TSequentialPolicy", 
            PROTO_3, 
            null, 
            "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
          ) {
            // The body is the retained unknown bytes alone, so a fresh instance costs 2 bytes once
            // the parent adds the tag-2 header and zero length.
            override fun encodedSize(`value`: TSequentialPolicy): Int {
              var size = value.unknownFields.size
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: TSequentialPolicy) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: TSequentialPolicy) {
              writer.writeBytes(value.unknownFields)
            }

            // Keeps every tag as unknown bytes until nextTag reports the end of this span.
            override fun decode(reader: ProtoReader): TSequentialPolicy {
              val endpoint = reader.beginMessage()
              while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                when (tag) {
                  else -> reader.readUnknownField(tag)
                }
              }
              return TSequentialPolicy(
                unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
              )
            }

            // Leaves an empty marker, so the chosen policy survives redaction.
            override fun redact(`value`: TSequentialPolicy): TSequentialPolicy = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      // Empty marker selected on tag 1 of the Policy oneof, laid out like TSequentialPolicy.
      public class TInterruptionPolicy(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<TInterruptionPolicy, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TInterruptionPolicy) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Hash of the unknown bytes only, not cached.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "TInterruptionPolicy{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): TInterruptionPolicy =
            TInterruptionPolicy(unknownFields)

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<TInterruptionPolicy> = object : ProtoAdapter<TInterruptionPolicy>(
            FieldEncoding.LENGTH_DELIMITED, 
            TInterruptionPolicy::class, 
            "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TIterationOptions.TStartIterationPolicy.TInterruptionPolicy", 
            PROTO_3, 
            null, 
            "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
          ) {
            // The body is the retained unknown bytes alone; the parent adds the tag-1 header and
            // length.
            override fun encodedSize(`value`: TInterruptionPolicy): Int {
              var size = value.unknownFields.size
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: TInterruptionPolicy) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: TInterruptionPolicy) {
              writer.writeBytes(value.unknownFields)
            }

            // Keeps every tag as unknown bytes until nextTag reports the end of this span.
            override fun decode(reader: ProtoReader): TInterruptionPolicy {
              val endpoint = reader.beginMessage()
              while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                when (tag) {
                  else -> reader.readUnknownField(tag)
                }
              }
              return TInterruptionPolicy(
                unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
              )
            }

            // Leaves an empty marker, so the chosen policy survives redaction.
            override fun redact(`value`: TInterruptionPolicy): TInterruptionPolicy = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TStartIterationPolicy> = object : ProtoAdapter<TStartIterationPolicy>(
          FieldEncoding.LENGTH_DELIMITED, 
          TStartIterationPolicy::class, 
          "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TIterationOptions.TStartIterationPolicy", 
          PROTO_3, 
          null, 
          "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
        ) {
          // Sums the members in declaration order, tag 2 before tag 1. The order does not change
          // the total, and a null member adds 0.
          override fun encodedSize(`value`: TStartIterationPolicy): Int {
            var size = value.unknownFields.size
            size += TSequentialPolicy.ADAPTER.encodedSizeWithTag(2, value.Sequential)
            size += TInterruptionPolicy.ADAPTER.encodedSizeWithTag(1, value.Interruption)
            return size
          }

          // Forward encoding emits tag 2 before tag 1, following declaration order rather than tag
          // number. The decoder below dispatches on each tag as it arrives, so it reads either
          // order.
          override fun encode(writer: ProtoWriter, `value`: TStartIterationPolicy) {
            TSequentialPolicy.ADAPTER.encodeWithTag(writer, 2, value.Sequential)
            TInterruptionPolicy.ADAPTER.encodeWithTag(writer, 1, value.Interruption)
            writer.writeBytes(value.unknownFields)
          }

          // Runs in the reverse of the forward order so that the final bytes match: the unknown
          // bytes are written first and end up last, Interruption comes next, and Sequential is
          // written last and therefore appears first.
          override fun encode(writer: ReverseProtoWriter, `value`: TStartIterationPolicy) {
            writer.writeBytes(value.unknownFields)
            TInterruptionPolicy.ADAPTER.encodeWithTag(writer, 1, value.Interruption)
            TSequentialPolicy.ADAPTER.encodeWithTag(writer, 2, value.Sequential)
          }

          // Tag 2 maps to Sequential and tag 1 to Interruption; swapping these cases would
          // exchange the two policies without any error.
          override fun decode(reader: ProtoReader): TStartIterationPolicy {
            var sequential: TSequentialPolicy? = null
            var interruption: TInterruptionPolicy? = null
            val endpoint = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                2 -> sequential = TSequentialPolicy.ADAPTER.decode(reader)
                1 -> interruption = TInterruptionPolicy.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TStartIterationPolicy(
              Sequential = sequential,
              Interruption = interruption,
              unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
            )
          }

          // Clears unknown bytes at this level and inside whichever policy is present; a null
          // policy stays null.
          override fun redact(`value`: TStartIterationPolicy): TStartIterationPolicy = value.copy(
            Sequential = value.Sequential?.let(TSequentialPolicy.ADAPTER::redact),
            Interruption = value.Interruption?.let(TInterruptionPolicy.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TIterationOptions> = object : ProtoAdapter<TIterationOptions>(
        FieldEncoding.LENGTH_DELIMITED, 
        TIterationOptions::class, 
        "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TIterationOptions", 
        PROTO_3, 
        null, 
        "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
      ) {
        // The explicit null check matches OMIT_IDENTITY. Example: a policy holding an empty
        // Sequential has a 2-byte body (tag-2 header plus zero length). Wrapped on tag 1, that
        // adds 1 + 1 + 2 = 4 bytes in total.
        override fun encodedSize(`value`: TIterationOptions): Int {
          var size = value.unknownFields.size
          if (value.StartIterationPolicy != null) size += TStartIterationPolicy.ADAPTER.encodedSizeWithTag(1, value.StartIterationPolicy)
          return size
        }

        // Writes the policy, if present, before the unknown bytes, which always come last.
        override fun encode(writer: ProtoWriter, `value`: TIterationOptions) {
          if (value.StartIterationPolicy != null) TStartIterationPolicy.ADAPTER.encodeWithTag(writer, 1, value.StartIterationPolicy)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, so the unknown bytes still end up after the policy.
        override fun encode(writer: ReverseProtoWriter, `value`: TIterationOptions) {
          writer.writeBytes(value.unknownFields)
          if (value.StartIterationPolicy != null) TStartIterationPolicy.ADAPTER.encodeWithTag(writer, 1, value.StartIterationPolicy)
        }

        // A repeated tag 1 keeps only the last policy seen; earlier ones are discarded, not
        // merged.
        override fun decode(reader: ProtoReader): TIterationOptions {
          var start_iteration_policy: TStartIterationPolicy? = null
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> start_iteration_policy = TStartIterationPolicy.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TIterationOptions(
            StartIterationPolicy = start_iteration_policy,
            unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
          )
        }

        // Delegates to the policy's redact, which also clears that policy's nested unknown bytes.
        override fun redact(`value`: TIterationOptions): TIterationOptions = value.copy(
          StartIterationPolicy = value.StartIterationPolicy?.let(TStartIterationPolicy.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries one opaque bytes payload on tag 1, which this file never parses. A null payload means
   * the field is absent, and nothing is sized or written for it.
   */
  public class TFinishEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      jsonName = "alice_event_raw",
      schemaIndex = 0,
    )
    public val AliceEventRaw: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TFinishEvent, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TFinishEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (AliceEventRaw != other.AliceEventRaw) return false
      return true
    }

    /**
     * ByteString hashes by content, so equal payloads give equal contributions to the cached hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + AliceEventRaw.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The payload is rendered by ByteString's own toString; the unknown bytes are not shown.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (AliceEventRaw != null) result += """AliceEventRaw=$AliceEventRaw"""
      return result.joinToString(prefix = "TFinishEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Passes the same ByteString reference, or a new one if given, into the new instance.
     */
    public fun copy(AliceEventRaw: ByteString? = this.AliceEventRaw, unknownFields: ByteString =
        this.unknownFields): TFinishEvent = TFinishEvent(AliceEventRaw, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TFinishEvent> = object : ProtoAdapter<TFinishEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        TFinishEvent::class, 
        "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TFinishEvent", 
        PROTO_3, 
        null, 
        "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
      ) {
        // Example: a 10-byte payload costs 1 tag byte, 1 length byte and 10 payload bytes, so 12
        // bytes in total, plus any retained unknown bytes.
        override fun encodedSize(`value`: TFinishEvent): Int {
          var size = value.unknownFields.size
          size += BYTES.encodedSizeWithTag(1, value.AliceEventRaw)
          return size
        }

        // Writes the payload, when present, and then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: TFinishEvent) {
          BYTES.encodeWithTag(writer, 1, value.AliceEventRaw)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, so the payload still precedes the unknown bytes in
        // the output.
        override fun encode(writer: ReverseProtoWriter, `value`: TFinishEvent) {
          writer.writeBytes(value.unknownFields)
          BYTES.encodeWithTag(writer, 1, value.AliceEventRaw)
        }

        // BYTES.decode reads one length-delimited payload. If tag 1 repeats, only the last payload
        // is kept.
        override fun decode(reader: ProtoReader): TFinishEvent {
          var alice_event_raw: ByteString? = null
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> alice_event_raw = BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TFinishEvent(
            AliceEventRaw = alice_event_raw,
            unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
          )
        }

        // The raw event is kept; only unknown fields are dropped.
        override fun redact(`value`: TFinishEvent): TFinishEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as TFinishEvent: one opaque bytes payload on tag 1. The encodings of the two are
   * byte-identical for the same payload, so they are told apart only by the root's tags 3 and 4.
   */
  public class TStartEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      jsonName = "alice_event_raw",
      schemaIndex = 0,
    )
    public val AliceEventRaw: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TStartEvent, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TStartEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (AliceEventRaw != other.AliceEventRaw) return false
      return true
    }

    /**
     * Same cached scheme as TFinishEvent: the unknown-byte hash times 37, plus the payload's
     * content hash (0 when absent).
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + AliceEventRaw.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (AliceEventRaw != null) result += """AliceEventRaw=$AliceEventRaw"""
      return result.joinToString(prefix = "TStartEvent{", separator = ", ", postfix = "}")
    }

    public fun copy(AliceEventRaw: ByteString? = this.AliceEventRaw, unknownFields: ByteString =
        this.unknownFields): TStartEvent = TStartEvent(AliceEventRaw, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TStartEvent> = object : ProtoAdapter<TStartEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        TStartEvent::class, 
        "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions.TStartEvent", 
        PROTO_3, 
        null, 
        "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
      ) {
        // Sized like TFinishEvent: the tag byte, the length varint and the payload, plus any
        // unknown bytes.
        override fun encodedSize(`value`: TStartEvent): Int {
          var size = value.unknownFields.size
          size += BYTES.encodedSizeWithTag(1, value.AliceEventRaw)
          return size
        }

        // Writes the payload, when present, and then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: TStartEvent) {
          BYTES.encodeWithTag(writer, 1, value.AliceEventRaw)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, so the payload still precedes the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: TStartEvent) {
          writer.writeBytes(value.unknownFields)
          BYTES.encodeWithTag(writer, 1, value.AliceEventRaw)
        }

        // A repeated tag 1 keeps only the last payload; any other tag is retained as unknown
        // bytes.
        override fun decode(reader: ProtoReader): TStartEvent {
          var alice_event_raw: ByteString? = null
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> alice_event_raw = BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TStartEvent(
            AliceEventRaw = alice_event_raw,
            unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
          )
        }

        // The raw event is kept; only unknown fields are dropped.
        override fun redact(`value`: TStartEvent): TStartEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The root ADAPTER is the entry point for whole-message encoding and decoding; it delegates each
   * tag to the matching nested adapter.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TUniproxyBidirectionalOptions> = object :
        ProtoAdapter<TUniproxyBidirectionalOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      TUniproxyBidirectionalOptions::class, 
      "type.googleapis.com/NAlice.NAliceApi.TUniproxyBidirectionalOptions", 
      PROTO_3, 
      null, 
      "alice/protos/api/alicekit/common/uniproxy_options/uniproxy_bidirectional_options.proto"
    ) {
      // Example: with only Request set, holding an empty Asr, the request body is 2 bytes. Tag 1
      // then adds 1 + 1 + 2 = 4, and with no unknown bytes the whole message is 4 bytes.
      override fun encodedSize(`value`: TUniproxyBidirectionalOptions): Int {
        var size = value.unknownFields.size
        if (value.Request != null) size += TRequestOptions.ADAPTER.encodedSizeWithTag(1, value.Request)
        if (value.Iteration != null) size += TIterationOptions.ADAPTER.encodedSizeWithTag(2, value.Iteration)
        if (value.FinishEvent != null) size += TFinishEvent.ADAPTER.encodedSizeWithTag(3, value.FinishEvent)
        if (value.StartEvent != null) size += TStartEvent.ADAPTER.encodedSizeWithTag(4, value.StartEvent)
        return size
      }

      // Fields go out in tag order 1 to 4, followed by the retained unknown bytes. After a round
      // trip, unknown fields therefore always follow the known ones, even if they arrived between
      // them.
      override fun encode(writer: ProtoWriter, `value`: TUniproxyBidirectionalOptions) {
        if (value.Request != null) TRequestOptions.ADAPTER.encodeWithTag(writer, 1, value.Request)
        if (value.Iteration != null) TIterationOptions.ADAPTER.encodeWithTag(writer, 2, value.Iteration)
        if (value.FinishEvent != null) TFinishEvent.ADAPTER.encodeWithTag(writer, 3, value.FinishEvent)
        if (value.StartEvent != null) TStartEvent.ADAPTER.encodeWithTag(writer, 4, value.StartEvent)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse: the unknown bytes are written first and StartEvent
      // just after, so the final bytes run tag 1 to 4 and then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TUniproxyBidirectionalOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.StartEvent != null) TStartEvent.ADAPTER.encodeWithTag(writer, 4, value.StartEvent)
        if (value.FinishEvent != null) TFinishEvent.ADAPTER.encodeWithTag(writer, 3, value.FinishEvent)
        if (value.Iteration != null) TIterationOptions.ADAPTER.encodeWithTag(writer, 2, value.Iteration)
        if (value.Request != null) TRequestOptions.ADAPTER.encodeWithTag(writer, 1, value.Request)
      }

      // Each nested decode consumes exactly its sub-message's span, so the loop resumes at the
      // next root-level tag. Any tag other than 1 to 4 is kept as unknown bytes rather than
      // dropped. A later occurrence of the same tag replaces the earlier value.
      override fun decode(reader: ProtoReader): TUniproxyBidirectionalOptions {
        var request: TRequestOptions? = null
        var iteration: TIterationOptions? = null
        var finish_event: TFinishEvent? = null
        var start_event: TStartEvent? = null
        val endpoint = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> request = TRequestOptions.ADAPTER.decode(reader)
            2 -> iteration = TIterationOptions.ADAPTER.decode(reader)
            3 -> finish_event = TFinishEvent.ADAPTER.decode(reader)
            4 -> start_event = TStartEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TUniproxyBidirectionalOptions(
          Request = request,
          Iteration = iteration,
          FinishEvent = finish_event,
          StartEvent = start_event,
          unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
        )
      }

      // Redacts every present child recursively and clears the root's unknown bytes. The two event
      // payloads survive, because their own redact keeps them.
      override fun redact(`value`: TUniproxyBidirectionalOptions): TUniproxyBidirectionalOptions =
          value.copy(
        Request = value.Request?.let(TRequestOptions.ADAPTER::redact),
        Iteration = value.Iteration?.let(TIterationOptions.ADAPTER::redact),
        FinishEvent = value.FinishEvent?.let(TFinishEvent.ADAPTER::redact),
        StartEvent = value.StartEvent?.let(TStartEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
