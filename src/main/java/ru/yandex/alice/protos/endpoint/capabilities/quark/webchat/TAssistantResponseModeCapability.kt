/*
 * Defines a protobuf message that carries an optional meta sub-message, an optional parameters
 * sub-message and an optional state sub-message holding a response mode. It also defines a
 * directive message that pairs a name with a mode, and the three-value mode enum. Each message has
 * a ProtoAdapter that computes encoded size, encodes in forward or reverse order, decodes and
 * redacts. Decoding reads tags until the reader reports -1 and keeps unrecognised tags and
 * out-of-range enum numbers as unknown bytes, so they are written back on re-encoding. Equality,
 * hashing and copy all take unknownFields into account, and most hashCode methods cache their
 * result in the base Message.
 */
package ru.yandex.alice.protos.endpoint.capabilities.quark.webchat

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Each of the three fields is nullable, and null means the sub-message was absent; encoding skips
 * a null field entirely. unknownFields holds the raw bytes of any tags the decoder did not
 * recognise.
 */
class TAssistantResponseModeCapability(
    @field:WireField(tag = 1, adapter = "ru.yandex.alice.protos.endpoint.platform.utils.TCapability${'$'}TMeta#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val meta: ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta? = null,
    @field:WireField(tag = 2, adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TAssistantResponseModeCapability${'$'}TParameters#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val parameters: TParameters? = null,
    @field:WireField(tag = 3, adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TAssistantResponseModeCapability${'$'}TState#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val state: TState? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TAssistantResponseModeCapability, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers and always throws AssertionError; use copy to derive a changed
     * instance instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is part of equality, so two messages with equal declared fields but different
     * leftover bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TAssistantResponseModeCapability) return false
        if (unknownFields != other.unknownFields) return false
        if (meta != other.meta) return false
        if (parameters != other.parameters) return false
        if (state != other.state) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, and 0 means not yet computed, so a message whose hash
     * happens to be 0 is recomputed on every call. Each null field contributes 0; with all three
     * null the result is the unknownFields hash times 37 three times, that is times 50653.
     */
    override fun hashCode(): Int {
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

    /**
     * Only non-null fields are listed and unknownFields is never printed, so a message with all
     * fields null prints as TAssistantResponseModeCapability{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (meta != null) result += """meta=$meta"""
        if (parameters != null) result += """parameters=$parameters"""
        if (state != null) result += """state=$state"""
        return result.joinToString(prefix = "TAssistantResponseModeCapability{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value; to clear a sub-message, pass null for it
     * explicitly.
     */
    @Suppress("NAME_SHADOWING")
    fun copy(
        meta: ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta? = this.meta,
        parameters: TParameters? = this.parameters,
        state: TState? = this.state,
        unknownFields: ByteString = this.unknownFields
    ): TAssistantResponseModeCapability = TAssistantResponseModeCapability(meta, parameters, state, unknownFields)

    /**
     * Has no declared fields, so its equality, hash, size and encoding depend only on the unknown
     * bytes it carries.
     */
    class TParameters(
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TParameters, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TParameters) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        // Unlike the other messages here, this hash is not cached and is recomputed from
        // unknownFields on every call.
        override fun hashCode(): Int = unknownFields.hashCode()

        // Always returns TParameters{} because there are no fields to list and unknown bytes are
        // not printed.
        override fun toString(): String {
            val result = mutableListOf<String>()
            return result.joinToString(prefix = "TParameters{", separator = ", ", postfix = "}")
        }

        @Suppress("NAME_SHADOWING")
        fun copy(unknownFields: ByteString = this.unknownFields): TParameters = TParameters(unknownFields)

        companion object {
            // LENGTH_DELIMITED means a parent writes this message with a length prefix after its
            // tag.
            @JvmField
            val ADAPTER: ProtoAdapter<TParameters> = object : ProtoAdapter<TParameters>(
                FieldEncoding.LENGTH_DELIMITED, 
                TParameters::class, 
                "type.googleapis.com/NAlice.TAssistantResponseModeCapability.TParameters", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/endpoint/capabilities/assistant_response_mode/capability.proto"
            ) {
                // An instance with no unknown bytes has size 0, but a parent that holds it still
                // writes a tag and a zero length for it.
                override fun encodedSize(value: TParameters): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag goes to readUnknownField, and the token from beginMessage must be
                // handed to endMessageAndGetUnknownFields to collect those bytes.
                override fun decode(reader: ProtoReader): TParameters {
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val token = reader.nextTag()
                        // -1 from nextTag marks the end of this message's bytes.
                        if (token == -1) break
                        when (token) {
                            else -> reader.readUnknownField(token)
                        }
                    }
                    return TParameters(
                        unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    )
                }

                // Dropping the unknown bytes leaves an empty TParameters, since it has nothing
                // else to keep.
                override fun redact(value: TParameters): TParameters = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * responseMode defaults to AUTO, the enum's zero value; under proto3 identity rules AUTO is
     * not written and a missing field decodes as AUTO.
     */
    class TState(
        @field:WireField(tag = 1, adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TAssistantResponseModeCapability${'$'}EAssistantResponseMode#ADAPTER", jsonName = "response_mode", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val responseMode: EAssistantResponseMode = EAssistantResponseMode.AUTO,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TState, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TState) return false
            if (unknownFields != other.unknownFields) return false
            if (responseMode != other.responseMode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + responseMode.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // responseMode is always printed, including when it is AUTO and would not be encoded.
            result += """responseMode=$responseMode"""
            return result.joinToString(prefix = "TState{", separator = ", ", postfix = "}")
        }

        @Suppress("NAME_SHADOWING")
        fun copy(responseMode: EAssistantResponseMode = this.responseMode, unknownFields: ByteString =
                this.unknownFields): TState = TState(responseMode, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TState> = object : ProtoAdapter<TState>(
                FieldEncoding.LENGTH_DELIMITED, 
                TState::class, 
                "type.googleapis.com/NAlice.TAssistantResponseModeCapability.TState", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/endpoint/capabilities/assistant_response_mode/capability.proto"
            ) {
                // AUTO adds nothing to the size. For ALWAYS_VOICE, the tag for field 1 as a varint
                // is one byte (1 shifted left 3 is 8) and the value 2 is one byte, so the size is
                // 2 plus the unknown bytes.
                override fun encodedSize(value: TState): Int {
                    var size = value.unknownFields.size
                    if (value.responseMode != EAssistantResponseMode.AUTO) size +=
                        EAssistantResponseMode.ADAPTER.encodedSizeWithTag(1, value.responseMode)
                    return size
                }

                // The field is written first and the unknown bytes after it, so re-encoded output
                // keeps unrecognised data after the known field.
                override fun encode(writer: ProtoWriter, value: TState) {
                    if (value.responseMode != EAssistantResponseMode.AUTO)
                        EAssistantResponseMode.ADAPTER.encodeWithTag(writer, 1, value.responseMode)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer builds its output from the end backwards, so writing the
                // unknown bytes first and then the field yields the same byte order as the forward
                // encoder.
                override fun encode(writer: ReverseProtoWriter, value: TState) {
                    writer.writeBytes(value.unknownFields)
                    if (value.responseMode != EAssistantResponseMode.AUTO)
                        EAssistantResponseMode.ADAPTER.encodeWithTag(writer, 1, value.responseMode)
                }

                // Starts from AUTO so a message without tag 1 decodes to AUTO; if tag 1 repeats,
                // the last readable value wins.
                override fun decode(reader: ProtoReader): TState {
                    var responseMode: EAssistantResponseMode = EAssistantResponseMode.AUTO
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val token = reader.nextTag()
                        if (token == -1) break
                        when (token) {
                            1 -> {
                                // A number outside 0 to 2 makes the enum adapter throw
                                // EnumConstantNotFoundException. The raw number is then kept as an
                                // unknown varint under tag 1, and responseMode keeps its prior
                                // value. For example, a wire value of 5 yields AUTO, with tag 1
                                // and the value 5 kept in unknownFields and written back on
                                // encoding.
                                try {
                                    responseMode = EAssistantResponseMode.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(token, FieldEncoding.VARINT, e.value.toLong())
                                }
                            }
                            else -> reader.readUnknownField(token)
                        }
                    }
                    return TState(
                        responseMode = responseMode,
                        unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    )
                }

                // Keeps responseMode and drops only the unknown bytes.
                override fun redact(value: TState): TState = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * name defaults to the empty string and settingState to AUTO, and the encoders skip either one
     * when it holds that default.
     */
    class TAssistantResponseModeToggleSettingDirective(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val name: String = "",
        @field:WireField(tag = 2, adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TAssistantResponseModeCapability${'$'}EAssistantResponseMode#ADAPTER", jsonName = "setting_state", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val settingState: EAssistantResponseMode = EAssistantResponseMode.AUTO,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TAssistantResponseModeToggleSettingDirective, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TAssistantResponseModeToggleSettingDirective) return false
            if (unknownFields != other.unknownFields) return false
            if (name != other.name) return false
            if (settingState != other.settingState) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + name.hashCode()
                result = result * 37 + settingState.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // name is passed through sanitize before printing, while settingState is printed as
            // is.
            result += """name=${sanitize(name)}"""
            result += """settingState=$settingState"""
            return result.joinToString(prefix = "TAssistantResponseModeToggleSettingDirective{", separator = ", ", postfix = "}")
        }

        @Suppress("NAME_SHADOWING")
        fun copy(
            name: String = this.name,
            settingState: EAssistantResponseMode = this.settingState,
            unknownFields: ByteString = this.unknownFields
        ): TAssistantResponseModeToggleSettingDirective = TAssistantResponseModeToggleSettingDirective(name, settingState, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TAssistantResponseModeToggleSettingDirective> = object :
                    ProtoAdapter<TAssistantResponseModeToggleSettingDirective>(
                FieldEncoding.LENGTH_DELIMITED, 
                TAssistantResponseModeToggleSettingDirective::class, 
                "type.googleapis.com/NAlice.TAssistantResponseModeCapability.TAssistantResponseModeToggleSettingDirective", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/endpoint/capabilities/assistant_response_mode/capability.proto"
            ) {
                // For name "ab" with NEVER_VOICE, field 1 costs one tag byte, one length byte and
                // 2 content bytes, 4 in all, and field 2 costs one tag byte and one value byte.
                // The total is 6 plus any unknown bytes.
                override fun encodedSize(value: TAssistantResponseModeToggleSettingDirective): Int {
                    var size = value.unknownFields.size
                    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    if (value.settingState != EAssistantResponseMode.AUTO) size += EAssistantResponseMode.ADAPTER.encodedSizeWithTag(2, value.settingState)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TAssistantResponseModeToggleSettingDirective) {
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    if (value.settingState != EAssistantResponseMode.AUTO) EAssistantResponseMode.ADAPTER.encodeWithTag(writer, 2,
                            value.settingState)
                    writer.writeBytes(value.unknownFields)
                }

                // Written in reverse tag order (unknown bytes, then field 2, then field 1) so the
                // finished buffer reads name, settingState, unknown bytes, matching the forward
                // encoder.
                override fun encode(writer: ReverseProtoWriter, value: TAssistantResponseModeToggleSettingDirective) {
                    writer.writeBytes(value.unknownFields)
                    if (value.settingState != EAssistantResponseMode.AUTO) EAssistantResponseMode.ADAPTER.encodeWithTag(writer, 2,
                            value.settingState)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                }

                override fun decode(reader: ProtoReader): TAssistantResponseModeToggleSettingDirective {
                    var name: String = ""
                    var settingState: EAssistantResponseMode = EAssistantResponseMode.AUTO
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val token = reader.nextTag()
                        if (token == -1) break
                        when (token) {
                            // A repeated tag 1 overwrites the earlier value, so the last name read
                            // wins.
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            // Same handling as in TState: an unrecognised mode number is kept as
                            // an unknown varint under tag 2 and settingState keeps its previous
                            // value.
                            2 -> {
                                try {
                                    settingState = EAssistantResponseMode.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(token, FieldEncoding.VARINT, e.value.toLong())
                                }
                            }
                            else -> reader.readUnknownField(token)
                        }
                    }
                    return TAssistantResponseModeToggleSettingDirective(
                        name = name,
                        settingState = settingState,
                        unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    )
                }

                // name and settingState survive redaction and only unknown bytes are removed.
                override fun redact(value: TAssistantResponseModeToggleSettingDirective):
                        TAssistantResponseModeToggleSettingDirective = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The numbers are the wire values; AUTO is 0, which makes it the proto3 default that encoders
     * omit.
     */
    enum class EAssistantResponseMode(
        override val value: Int
    ) : WireEnum {
        AUTO(0),
        NEVER_VOICE(1),
        ALWAYS_VOICE(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<EAssistantResponseMode> = object :
                    EnumAdapter<EAssistantResponseMode>(EAssistantResponseMode::class, Syntax.PROTO_3, AUTO) {
                override fun fromValue(value: Int): EAssistantResponseMode? = EAssistantResponseMode.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): EAssistantResponseMode? = when (value) {
                0 -> AUTO
                1 -> NEVER_VOICE
                2 -> ALWAYS_VOICE
                else -> null
            }
        }
    }

    /**
     * Adapter for the outer message. It delegates each sub-message to that type's own ADAPTER, and
     * that adapter writes the tag, the length prefix and the body.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TAssistantResponseModeCapability> = object :
                ProtoAdapter<TAssistantResponseModeCapability>(
            FieldEncoding.LENGTH_DELIMITED, 
            TAssistantResponseModeCapability::class, 
            "type.googleapis.com/NAlice.TAssistantResponseModeCapability", 
            Syntax.PROTO_3, 
            null, 
            "alice/protos/endpoint/capabilities/assistant_response_mode/capability.proto"
        ) {
            // Null fields add nothing, but a present and empty state still costs 2 bytes: one tag
            // byte for field 3 as length-delimited (3 shifted left 3, plus 2, is 26) and one
            // length byte of 0.
            override fun encodedSize(value: TAssistantResponseModeCapability): Int {
                var size = value.unknownFields.size
                if (value.meta != null) size +=
                    ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta.ADAPTER.encodedSizeWithTag(1, value.meta)
                if (value.parameters != null) size += TParameters.ADAPTER.encodedSizeWithTag(2, value.parameters)
                if (value.state != null) size += TState.ADAPTER.encodedSizeWithTag(3, value.state)
                return size
            }

            // Fields go out in tag order 1, 2, 3, followed by the unknown bytes; the reverse
            // encoder below must mirror this order.
            override fun encode(writer: ProtoWriter, value: TAssistantResponseModeCapability) {
                if (value.meta != null)
                    ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1,
                            value.meta)
                if (value.parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.state != null) TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so writing unknown bytes, then state, parameters and
            // meta yields the same layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: TAssistantResponseModeCapability) {
                writer.writeBytes(value.unknownFields)
                if (value.state != null) TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                if (value.parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.meta != null)
                    ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1,
                            value.meta)
            }

            override fun decode(reader: ProtoReader): TAssistantResponseModeCapability {
                var meta: ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta? = null
                var parameters: TParameters? = null
                var state: TState? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val token = reader.nextTag()
                    if (token == -1) break
                    when (token) {
                        1 -> meta =
                                                ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta.ADAPTER.decode(reader)
                        2 -> parameters = TParameters.ADAPTER.decode(reader)
                        3 -> state = TState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(token)
                    }
                }
                return TAssistantResponseModeCapability(
                    meta = meta,
                    parameters = parameters,
                    state = state,
                    unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                )
            }

            // Each present sub-message is redacted through its own adapter, and the outer unknown
            // bytes are dropped; null sub-messages stay null.
            override fun redact(value: TAssistantResponseModeCapability): TAssistantResponseModeCapability = value.copy(
                meta = value.meta?.let { ru.yandex.alice.protos.endpoint.platform.utils.TCapability.TMeta.ADAPTER.redact(it) },
                parameters = value.parameters?.let { TParameters.ADAPTER.redact(it) },
                state = value.state?.let { TState.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
