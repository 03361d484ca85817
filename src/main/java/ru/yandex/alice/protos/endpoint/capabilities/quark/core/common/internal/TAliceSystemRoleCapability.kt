/*
 * Models a capability message with optional meta, parameters and state parts, each with its own
 * proto3 adapter that sizes, writes, reads and redacts it. The outer ADAPTER handles each present
 * part by delegating to the nested adapters, tagging them 1, 2 and 3. TState writes its single
 * flag only when it is true, so the default false costs no bytes. Tags that are not recognised
 * during decode are kept as raw bytes and written back after the known fields, so data this code
 * does not model survives a decode and re-encode. redact rebuilds a message through copy,
 * recursing into present parts and emptying every unknown-bytes buffer.
 */
package ru.yandex.alice.protos.endpoint.capabilities.quark.core.common.internal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

/**
 * A null part means absent on the wire and is skipped entirely, while a present but empty
 * TParameters is still written with its tag and a zero length: two bytes, 0x12 then 0x00, for tag
 * 2.
 */
class TAliceSystemRoleCapability(
    @WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.endpoint.platform.utils.TCapability\$TMeta#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val meta: TCapability.TMeta? = null,
    @WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.core.common.internal.TAliceSystemRoleCapability\$TParameters#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val parameters: TParameters? = null,
    @WireField(
        tag = 3,
        adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.core.common.internal.TAliceSystemRoleCapability\$TState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val state: TState? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TAliceSystemRoleCapability, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing {
        // Always throws, so new values must come from the constructor or copy.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TAliceSystemRoleCapability) return false
        // The kept unknown bytes take part in equality, so a message re-decoded from bytes that
        // carried extra tags differs from one built directly.
        if (unknownFields != other.unknownFields) return false
        if (meta != other.meta) return false
        if (parameters != other.parameters) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        // The Message base caches the hash here, and 0 doubles as not yet computed, so a result of
        // exactly 0 is recomputed each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (meta?.hashCode() ?: 0)
            result = result * 37 + (parameters?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Absent parts are omitted, so a message with no parts prints as
        // TAliceSystemRoleCapability{}.
        if (meta != null) result += """meta=$meta"""
        if (parameters != null) result += """parameters=$parameters"""
        if (state != null) result += """state=$state"""
        return result.joinToString(prefix = "TAliceSystemRoleCapability{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps its current value, so copy(state = s) swaps only the state.
     */
    fun copy(
        meta: TCapability.TMeta? = this.meta,
        parameters: TParameters? = this.parameters,
        state: TState? = this.state,
        unknownFields: ByteString = this.unknownFields
    ): TAliceSystemRoleCapability = TAliceSystemRoleCapability(meta, parameters, state, unknownFields)

    /**
     * Declares no fields of its own, so its identity is only its unknown bytes: two TParameters
     * are equal exactly when those bytes match.
     */
    public class TParameters(
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TParameters, Nothing>(ADAPTER, unknownFields) {
        @Deprecated("Builders are deprecated")
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TParameters) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        // Not cached like the other hash methods, because it is only the hash of the byte string.
        override fun hashCode(): Int = unknownFields.hashCode()

        // The unknown bytes are not printed, so instances that differ only in those bytes print
        // alike.
        override fun toString(): String = "TParameters{}"

        fun copy(unknownFields: ByteString = this.unknownFields): TParameters = TParameters(unknownFields)

        companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            public val ADAPTER: ProtoAdapter<TParameters> = object : ProtoAdapter<TParameters>(
                FieldEncoding.LENGTH_DELIMITED,
                TParameters::class,
                "type.googleapis.com/NAlice.TAliceSystemRoleCapability.TParameters",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/alice_system_role/capability.proto"
            ) {
                // Counts only the body; the tag and length prefix are added by the caller through
                // encodedSizeWithTag.
                override fun encodedSize(`value`: TParameters): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, but with a single piece to
                // write the order is the same as in the forward encoder.
                override fun encode(writer: ReverseProtoWriter, `value`: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): TParameters {
                    // Every tag falls to the else branch, so forEachTag gathers all of them and
                    // returns them as the unknown bytes once the message ends.
                    val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                    return TParameters(
                        unknownFields = unknownFields
                    )
                }

                // With the unknown bytes dropped, any TParameters redacts to an empty one.
                override fun redact(`value`: TParameters): TParameters = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * The flag defaults to false, the proto3 default, which is also what decode yields when tag 1
     * is missing.
     */
    class TState(
        val isDefaultAssistant: Boolean = false,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TState, Nothing>(ADAPTER, unknownFields) {
        @Deprecated("Builders are deprecated")
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TState) return false
            if (unknownFields != other.unknownFields) return false
            if (isDefaultAssistant != other.isDefaultAssistant) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // A Boolean's hash differs between true and false, so flipping the flag changes
                // the result as long as the unknown bytes stay the same.
                result = result * 37 + isDefaultAssistant.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Always printed, even when false, because a Boolean cannot be absent the way the
            // outer message's nullable parts can.
            result += """isDefaultAssistant=$isDefaultAssistant"""
            return result.joinToString(prefix = "TState{", separator = ", ", postfix = "}")
        }

        /**
         * copy() with no arguments gives an equal message, since both the flag and the unknown
         * bytes carry over.
         */
        fun copy(
            isDefaultAssistant: Boolean = this.isDefaultAssistant,
            unknownFields: ByteString = this.unknownFields
        ): TState = TState(isDefaultAssistant, unknownFields)

        companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            public val ADAPTER: ProtoAdapter<TState> = object : ProtoAdapter<TState>(
                FieldEncoding.LENGTH_DELIMITED,
                TState::class,
                "type.googleapis.com/NAlice.TAliceSystemRoleCapability.TState",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/alice_system_role/capability.proto"
            ) {
                override fun encodedSize(`value`: TState): Int {
                    var size = value.unknownFields.size
                    // A false flag adds nothing; a true flag adds 2 bytes, one key byte for tag 1
                    // as a varint and one value byte.
                    if (value.isDefaultAssistant != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
                        value.isDefaultAssistant)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: TState) {
                    // Known field first, unknown bytes last; the reverse encoder below emits the
                    // same layout by issuing these in the opposite order.
                    if (value.isDefaultAssistant != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                        value.isDefaultAssistant)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: TState) {
                    // Because the reverse writer builds from the end, writing the unknown bytes
                    // first puts them after the flag in the finished output, matching the forward
                    // encoder.
                    writer.writeBytes(value.unknownFields)
                    if (value.isDefaultAssistant != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                        value.isDefaultAssistant)
                }

                override fun decode(reader: ProtoReader): TState {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // value on the wire wins.
                    var isDefaultAssistant: Boolean = false
                    val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Any other tag, including one that a newer schema might add, goes to
                        // readUnknownField and ends up in unknownFields.
                        1 -> isDefaultAssistant = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                    return TState(
                        isDefaultAssistant = isDefaultAssistant,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown fields are dropped; the flag is kept as is.
                override fun redact(`value`: TState): TState = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Handles the outer message by delegating each of the three parts to its own adapter under
         * tags 1, 2 and 3.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TAliceSystemRoleCapability> =
            object : ProtoAdapter<TAliceSystemRoleCapability>(
            FieldEncoding.LENGTH_DELIMITED,
            TAliceSystemRoleCapability::class,
            "type.googleapis.com/NAlice.TAliceSystemRoleCapability",
            Syntax.PROTO_3,
            null,
            "alice/protos/endpoint/capabilities/alice_system_role/capability.proto"
        ) {
            override fun encodedSize(`value`: TAliceSystemRoleCapability): Int {
                var size = value.unknownFields.size
                // Each present part adds its tag, a length prefix and its body; absent parts add
                // nothing, so a message with no parts and no unknown bytes has size 0.
                if (value.meta != null) size += TCapability.TMeta.ADAPTER.encodedSizeWithTag(1, value.meta)
                if (value.parameters != null) size += TAliceSystemRoleCapability.TParameters.ADAPTER.encodedSizeWithTag(2, value.parameters)
                if (value.state != null) size += TAliceSystemRoleCapability.TState.ADAPTER.encodedSizeWithTag(3, value.state)
                return size
            }

            // Known parts go out in tag order 1, 2, 3, followed by the raw unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: TAliceSystemRoleCapability) {
                if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
                if (value.parameters != null) TAliceSystemRoleCapability.TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.state != null) TAliceSystemRoleCapability.TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                writer.writeBytes(value.unknownFields)
            }

            // The calls run in the reverse of the forward encoder's order (unknown bytes, then 3,
            // 2, 1), because this writer prepends; the final bytes come out in the same order as
            // forward encoding.
            override fun encode(writer: ReverseProtoWriter, `value`: TAliceSystemRoleCapability) {
                writer.writeBytes(value.unknownFields)
                if (value.state != null) TAliceSystemRoleCapability.TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                if (value.parameters != null) TAliceSystemRoleCapability.TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
            }

            override fun decode(reader: ProtoReader): TAliceSystemRoleCapability {
                // Each part stays null unless its tag is read, so a missing part decodes as absent
                // rather than empty.
                var meta: TCapability.TMeta? = null
                var parameters: TParameters? = null
                var state: TState? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // A repeated tag replaces the part read earlier instead of merging into it, so
                    // only the last occurrence is kept.
                    1 -> meta = TCapability.TMeta.ADAPTER.decode(reader)
                    2 -> parameters = TAliceSystemRoleCapability.TParameters.ADAPTER.decode(reader)
                    3 -> state = TAliceSystemRoleCapability.TState.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
                return TAliceSystemRoleCapability(
                    meta = meta,
                    parameters = parameters,
                    state = state,
                    unknownFields = unknownFields
                )
            }

            // Null parts stay null, present parts are passed through their own redact, and the
            // outer unknown bytes are cleared; what survives inside meta depends on TMeta's
            // adapter, while a redacted state keeps its flag.
            override fun redact(`value`: TAliceSystemRoleCapability): TAliceSystemRoleCapability = value.copy(
                meta = value.meta?.let(TCapability.TMeta.ADAPTER::redact),
                parameters = value.parameters?.let(TAliceSystemRoleCapability.TParameters.ADAPTER::redact),
                state = value.state?.let(TAliceSystemRoleCapability.TState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
