/*
 * Defines a protobuf message, read and written with the Wire runtime, that holds at most one of
 * four speech modes in the oneof named Mode: TNote, TMic, TTranslate or TVoice. Each message class
 * is immutable, and its companion ADAPTER does all wire-format work: it computes encodedSize,
 * encodes into a ProtoWriter or ReverseProtoWriter, decodes from a ProtoReader and redacts. The
 * outer adapter hands each tag to the nested adapters, and TVoice in turn hands its field to
 * TOptions and the EVoicePreset enum adapter. Bytes under tags a class does not know are kept in
 * unknownFields, written back on encode and counted in equals and hashCode. Only redact drops
 * them.
 */
package NAlice.quark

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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The four constructor properties share oneofName "Mode" and use tags 1 to 4. The init block below
 * enforces the oneof, so they must stay mutually exclusive. All four null is a valid, empty mode.
 */
class TSpeechMode(

    @field:WireField(
        tag = 1,
        oneofName = "Mode",
        adapter = "NAlice.quark.TSpeechMode${'$'}TNote#ADAPTER",
        jsonName = "note",
        schemaIndex = 0
    )
    val Note: TNote? = null,

    @field:WireField(
        tag = 2,
        oneofName = "Mode",
        adapter = "NAlice.quark.TSpeechMode${'$'}TMic#ADAPTER",
        jsonName = "mic",
        schemaIndex = 1
    )
    val Mic: TMic? = null,

    @field:WireField(
        tag = 3,
        oneofName = "Mode",
        adapter = "NAlice.quark.TSpeechMode${'$'}TTranslate#ADAPTER",
        jsonName = "translate",
        schemaIndex = 2
    )
    val Translate: TTranslate? = null,

    @field:WireField(
        tag = 4,
        oneofName = "Mode",
        adapter = "NAlice.quark.TSpeechMode${'$'}TVoice#ADAPTER",
        jsonName = "voice",
        schemaIndex = 3
    )
    val Voice: TVoice? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<TSpeechMode, Nothing>(ADAPTER, unknownFields) {

    init {
        // countNonNull counts the arguments that are not null. Any instance with two or more modes
        // set fails here with IllegalArgumentException. This includes instances built by copy and
        // by ADAPTER.decode, so a payload that carries both tag 1 and tag 3 fails to decode
        // instead of picking one.
        require(countNonNull(Note, Mic, Translate, Voice) <= 1) { "At most one of Note, Mic, Translate, Voice may be non-null" }
    }

    /**
     * Always throws AssertionError. Use the constructor or copy to build or change instances.
     */
    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Rebuilds through the constructor, so the oneof check runs again. On an instance with Note
     * set, copy(Mic = TMic()) throws; copy(Note = null, Mic = TMic()) is needed to switch modes.
     */
    fun copy(
        Note: TNote? = this.Note,
        Mic: TMic? = this.Mic,
        Translate: TTranslate? = this.Translate,
        Voice: TVoice? = this.Voice,
        unknownFields: ByteString = this.unknownFields
    ): TSpeechMode =
        TSpeechMode(Note, Mic, Translate, Voice, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TSpeechMode) return false
        // unknownFields is compared first. Two values with the same modes but different preserved
        // unknown bytes are not equal, even though their toString output matches.
        if (unknownFields != other.unknownFields) return false
        if (Note != other.Note) return false
        if (Mic != other.Mic) return false
        if (Translate != other.Translate) return false
        if (Voice != other.Voice) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cached field inherited from Message. A value of 0 means "not yet
        // computed".
        var result = hashCode
        // A hash that really comes out as 0 is never cached and is recomputed on every call. The
        // result is still correct.
        if (result == 0) {
            result = unknownFields.hashCode()
            // The fields are folded as ((((u*37+n)*37+m)*37+t)*37+v), where u is the unknownFields
            // hash and a null field adds 0. Int overflow wraps silently, which is harmless for
            // hashing.
            result = result * 37 + (Note?.hashCode() ?: 0)
            result = result * 37 + (Mic?.hashCode() ?: 0)
            result = result * 37 + (Translate?.hashCode() ?: 0)
            result = result * 37 + (Voice?.hashCode() ?: 0)
            // Caching is safe only because every property is a val, so the hash cannot go stale.
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null modes are listed. TSpeechMode(Mic = TMic()) prints
        // "TSpeechMode{Mic=TMic{}}", and an empty instance prints "TSpeechMode{}". unknownFields
        // never appear.
        if (Note != null) result += """Note=$Note"""
        if (Mic != null) result += """Mic=$Mic"""
        if (Translate != null) result += """Translate=$Translate"""
        if (Voice != null) result += """Voice=$Voice"""
        return result.joinToString(prefix = "TSpeechMode{", separator = ", ", postfix = "}")
    }

    /**
     * Has no declared fields. Its presence in the Mode oneof is the information, and any content
     * on the wire survives only as unknownFields.
     */
    class TNote(
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TNote, Nothing>(ADAPTER, unknownFields) {

        @Deprecated("Builders are not available")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * unknownFields is the only thing that can be changed, so copy() with no arguments yields
         * an equal instance.
         */
        fun copy(unknownFields: ByteString = this.unknownFields): TNote =
            TNote(unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TNote) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Unlike the classes with declared fields, this hash is not cached; it is recomputed from
         * unknownFields on each call.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "TNote{}"

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TNote> = object : ProtoAdapter<TNote>(
                FieldEncoding.LENGTH_DELIMITED,
                TNote::class,
                "type.googleapis.com/NAlice.TSpeechMode.TNote",
                Syntax.PROTO_3,
                null,
                "alice/protos/api/speech_mode/mode/speech_mode.proto"
            ) {
                // With no declared fields, the body size is exactly the preserved unknown bytes,
                // so an empty TNote has size 0. The length prefix is added by the caller's
                // encodedSizeWithTag.
                override fun encodedSize(value: TNote): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: TNote) {
                    // Writing the raw unknown bytes back keeps fields this class does not model
                    // through a decode and re-encode round trip.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TNote) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): TNote {
                    // forEachTag walks every tag in the body. Because readUnknownField is called
                    // for each one, all of them land in the returned unknownFields.
                    val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                    return TNote(
                        unknownFields = unknownFields
                    )
                }

                // Redaction for an empty message only strips the preserved unknown bytes.
                override fun redact(value: TNote): TNote = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Message is Serializable; this fixes the serial form's version number at 0.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Same shape as TNote: an empty marker message for the Mode oneof whose only state is
     * unknownFields.
     */
    class TMic(
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TMic, Nothing>(ADAPTER, unknownFields) {

        @Deprecated("Builders are not available")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(unknownFields: ByteString = this.unknownFields): TMic =
            TMic(unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TMic) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Not cached, like TNote.hashCode.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "TMic{}"

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TMic> = object : ProtoAdapter<TMic>(
                FieldEncoding.LENGTH_DELIMITED,
                TMic::class,
                "type.googleapis.com/NAlice.TSpeechMode.TMic",
                Syntax.PROTO_3,
                null,
                "alice/protos/api/speech_mode/mode/speech_mode.proto"
            ) {
                // The size equals the preserved unknown bytes, as in TNote.
                override fun encodedSize(value: TMic): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: TMic) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TMic) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag is read as unknown, so a TMic decoded from any body re-encodes to the
                // same bytes.
                override fun decode(reader: ProtoReader): TMic {
                    val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                    return TMic(
                        unknownFields = unknownFields
                    )
                }

                // Returns an empty TMic, since unknownFields is its only state.
                override fun redact(value: TMic): TMic = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Same shape as TNote and TMic: an empty marker for the Mode oneof, carrying only
     * unknownFields.
     */
    class TTranslate(
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TTranslate, Nothing>(ADAPTER, unknownFields) {

        @Deprecated("Builders are not available")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(unknownFields: ByteString = this.unknownFields): TTranslate =
            TTranslate(unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TTranslate) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "TTranslate{}"

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TTranslate> = object : ProtoAdapter<TTranslate>(
                FieldEncoding.LENGTH_DELIMITED,
                TTranslate::class,
                "type.googleapis.com/NAlice.TSpeechMode.TTranslate",
                Syntax.PROTO_3,
                null,
                "alice/protos/api/speech_mode/mode/speech_mode.proto"
            ) {
                // The size equals the preserved unknown bytes; an empty TTranslate encodes as zero
                // body bytes.
                override fun encodedSize(value: TTranslate): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: TTranslate) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TTranslate) {
                    writer.writeBytes(value.unknownFields)
                }

                // All tags are stored as unknown fields, as in the other empty mode messages.
                override fun decode(reader: ProtoReader): TTranslate {
                    val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                    return TTranslate(
                        unknownFields = unknownFields
                    )
                }

                // Returns an empty TTranslate.
                override fun redact(value: TTranslate): TTranslate = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The only mode that carries data: its single field Options sits at tag 2, and tag 1 is not
     * used by this class. Because the label is OMIT_IDENTITY, the adapter checks for null itself
     * before writing.
     */
    class TVoice(

        @field:WireField(
            tag = 2,
            adapter = "NAlice.quark.TSpeechMode${'$'}TVoice${'$'}TOptions#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "options",
            schemaIndex = 0
        )
        val Options: TOptions? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TVoice, Nothing>(ADAPTER, unknownFields) {

        @Deprecated("Builders are not available")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Options is not part of a oneof, so copy has no extra rule to satisfy.
         */
        fun copy(Options: TOptions? = this.Options, unknownFields: ByteString = this.unknownFields): TVoice =
            TVoice(Options, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TVoice) return false
            if (unknownFields != other.unknownFields) return false
            if (Options != other.Options) return false
            return true
        }

        /**
         * Same caching scheme as TSpeechMode.hashCode, with a single folded field.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (Options?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints "TVoice{}" when Options is null; otherwise prints the nested TOptions text.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (Options != null) result += """Options=$Options"""
            return result.joinToString(prefix = "TVoice{", separator = ", ", postfix = "}")
        }

        /**
         * Holds two independent optional settings. Both are nullable, so "not set" (null) is kept
         * apart from an explicit Default or an empty string.
         */
        class TOptions(

            @field:WireField(
                tag = 1,
                adapter = "NAlice.quark.TSpeechMode${'$'}TVoice${'$'}TOptions${'$'}EVoicePreset#ADAPTER",
                jsonName = "voice_preset",
                schemaIndex = 0
            )
            val VoicePreset: EVoicePreset? = null,

            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                jsonName = "character_id",
                schemaIndex = 1
            )
            val CharacterId: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<TOptions, Nothing>(ADAPTER, unknownFields) {

            @Deprecated("Builders are not available")
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Neither field belongs to a oneof, so any combination, including both null, is
             * accepted.
             */
            fun copy(
                VoicePreset: EVoicePreset? = this.VoicePreset,
                CharacterId: String? = this.CharacterId,
                unknownFields: ByteString = this.unknownFields
            ): TOptions = TOptions(VoicePreset, CharacterId, unknownFields)

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TOptions) return false
                if (unknownFields != other.unknownFields) return false
                if (VoicePreset != other.VoicePreset) return false
                if (CharacterId != other.CharacterId) return false
                return true
            }

            /**
             * Follows the same caching scheme, folding VoicePreset and then CharacterId into the
             * unknownFields hash.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (VoicePreset?.hashCode() ?: 0)
                    result = result * 37 + (CharacterId?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (VoicePreset != null) result += """VoicePreset=$VoicePreset"""
                // sanitize escapes characters in the string that would otherwise blur the
                // braces-and-commas layout of this output. VoicePreset needs no escaping because
                // it prints as an enum constant name.
                if (CharacterId != null) result += """CharacterId=${sanitize(CharacterId)}"""
                return result.joinToString(prefix = "TOptions{", separator = ", ", postfix = "}")
            }

            /**
             * Each constant carries the integer written on the wire, and value is what encoding
             * sends. Adding a constant requires a matching branch in fromValue, or it will never
             * decode.
             */
            enum class EVoicePreset(
                override val value: Int
            ) : WireEnum {
                Default(0),
                Shtin(1),
                Filimonova(2),
                Shitova(3);

                companion object {
                    @JvmField
                    val ADAPTER: ProtoAdapter<EVoicePreset> = object : EnumAdapter<EVoicePreset>(
                        EVoicePreset::class,
                        Syntax.PROTO_3,
                        Default
                    ) {
                        // EnumAdapter decodes the varint and then calls this. A null result makes
                        // it throw EnumConstantNotFoundException, which TOptions.decode catches.
                        public override fun fromValue(value: Int): EVoicePreset? = EVoicePreset.fromValue(value)
                    }

                    @JvmStatic
                    fun fromValue(value: Int): EVoicePreset? = when (value) {
                        0 -> Default
                        1 -> Shtin
                        2 -> Filimonova
                        3 -> Shitova
                        else -> null
                    }
                }
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<TOptions> = object : ProtoAdapter<TOptions>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TOptions::class,
                    "type.googleapis.com/NAlice.TSpeechMode.TVoice.TOptions",
                    Syntax.PROTO_3,
                    null,
                    "alice/protos/api/speech_mode/mode/speech_mode.proto"
                ) {
                    // encodedSizeWithTag returns 0 for a null value. A set field costs a tag byte
                    // plus its payload, even when the value is Default or "".
                    override fun encodedSize(value: TOptions): Int {
                        var size = value.unknownFields.size
                        // Default is not skipped: a non-null Default still adds the tag and a
                        // one-byte varint 0.
                        size += EVoicePreset.ADAPTER.encodedSizeWithTag(1, value.VoicePreset)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.CharacterId)
                        return size
                    }

                    // Tags are written in ascending order, followed by the unknown bytes.
                    // encodedSize must count exactly these same pieces so the caller's length
                    // prefix matches.
                    override fun encode(writer: ProtoWriter, value: TOptions) {
                        EVoicePreset.ADAPTER.encodeWithTag(writer, 1, value.VoicePreset)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CharacterId)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter fills its buffer from the end backwards, so the steps run
                    // in the opposite order to the forward encode. The bytes that result are the
                    // same: tag 1, then tag 2, then the unknown fields.
                    override fun encode(writer: ReverseProtoWriter, value: TOptions) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CharacterId)
                        EVoicePreset.ADAPTER.encodeWithTag(writer, 1, value.VoicePreset)
                    }

                    // When a tag appears more than once, the later value replaces the earlier one.
                    override fun decode(reader: ProtoReader): TOptions {
                        var voicePreset: EVoicePreset? = null
                        var characterId: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // An unknown preset number must not fail the whole message, so the
                                // exception is caught here.
                                1 -> try {
                                    voicePreset = EVoicePreset.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    // The unrecognized number is kept as a varint unknown field
                                    // under tag 1. For example, a wire value of 7 leaves
                                    // VoicePreset null (or at its earlier value), yet re-encoding
                                    // still emits tag 1 with 7.
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // The string is decoded as UTF-8 from the length-delimited body.
                                2 -> characterId = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Fields whose tags never appeared stay null, so an empty body decodes to
                        // TOptions(null, null).
                        return TOptions(
                            VoicePreset = voicePreset,
                            CharacterId = characterId,
                            unknownFields = unknownFields
                        )
                    }

                    // Only unknownFields is cleared. VoicePreset and CharacterId are not marked
                    // for redaction, so they survive unchanged.
                    override fun redact(value: TOptions): TOptions = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TVoice> = object : ProtoAdapter<TVoice>(
                FieldEncoding.LENGTH_DELIMITED,
                TVoice::class,
                "type.googleapis.com/NAlice.TSpeechMode.TVoice",
                Syntax.PROTO_3,
                null,
                "alice/protos/api/speech_mode/mode/speech_mode.proto"
            ) {
                // Options is added only when it is non-null. An empty TOptions still costs its tag
                // and a zero length byte, because presence is decided by null and not by content.
                override fun encodedSize(value: TVoice): Int {
                    var size = value.unknownFields.size
                    if (value.Options != null) size += TOptions.ADAPTER.encodedSizeWithTag(2, value.Options)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TVoice) {
                    if (value.Options != null) TOptions.ADAPTER.encodeWithTag(writer, 2, value.Options)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order: unknown bytes first, then tag 2, so the final layout matches the
                // forward encode.
                override fun encode(writer: ReverseProtoWriter, value: TVoice) {
                    writer.writeBytes(value.unknownFields)
                    if (value.Options != null) TOptions.ADAPTER.encodeWithTag(writer, 2, value.Options)
                }

                override fun decode(reader: ProtoReader): TVoice {
                    var Options: TOptions? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A repeated tag 2 replaces the previous TOptions instead of merging
                            // with it.
                            2 -> Options = TOptions.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TVoice(
                        Options = Options,
                        unknownFields = unknownFields
                    )
                }

                // Recurses into Options so its unknown fields are cleared as well, then clears
                // this level's own.
                override fun redact(value: TVoice): TVoice = value.copy(
                    Options = value.Options?.let(TOptions.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Entry point for serializing a whole TSpeechMode; every nested message is reached through the
     * adapters it calls.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TSpeechMode> = object : ProtoAdapter<TSpeechMode>(
            FieldEncoding.LENGTH_DELIMITED,
            TSpeechMode::class,
            "type.googleapis.com/NAlice.TSpeechMode",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/speech_mode/mode/speech_mode.proto"
        ) {
            // Null modes contribute 0. Since at most one mode is set, the total is one tagged mode
            // (if any) plus the unknown bytes. An empty instance with no unknown fields has size
            // 0.
            override fun encodedSize(value: TSpeechMode): Int {
                var size = value.unknownFields.size
                size += TNote.ADAPTER.encodedSizeWithTag(1, value.Note)
                size += TMic.ADAPTER.encodedSizeWithTag(2, value.Mic)
                size += TTranslate.ADAPTER.encodedSizeWithTag(3, value.Translate)
                size += TVoice.ADAPTER.encodedSizeWithTag(4, value.Voice)
                return size
            }

            // encodeWithTag skips null values, so at most one mode is written, followed by the
            // unknown bytes. Keep this order in step with the reverse encode below.
            override fun encode(writer: ProtoWriter, value: TSpeechMode) {
                TNote.ADAPTER.encodeWithTag(writer, 1, value.Note)
                TMic.ADAPTER.encodeWithTag(writer, 2, value.Mic)
                TTranslate.ADAPTER.encodeWithTag(writer, 3, value.Translate)
                TVoice.ADAPTER.encodeWithTag(writer, 4, value.Voice)
                writer.writeBytes(value.unknownFields)
            }

            // Steps run in descending tag order for the back-to-front writer, yielding the same
            // byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TSpeechMode) {
                writer.writeBytes(value.unknownFields)
                TVoice.ADAPTER.encodeWithTag(writer, 4, value.Voice)
                TTranslate.ADAPTER.encodeWithTag(writer, 3, value.Translate)
                TMic.ADAPTER.encodeWithTag(writer, 2, value.Mic)
                TNote.ADAPTER.encodeWithTag(writer, 1, value.Note)
            }

            // Each mode is collected into its own local. If the input holds more than one mode
            // tag, the constructor's oneof check throws instead of choosing one.
            override fun decode(reader: ProtoReader): TSpeechMode {
                var Note: TNote? = null
                var Mic: TMic? = null
                var Translate: TTranslate? = null
                var Voice: TVoice? = null
                // forEachTag reads the whole length-delimited body, and every tag outside 1 to 4
                // ends up in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> Note = TNote.ADAPTER.decode(reader)
                        2 -> Mic = TMic.ADAPTER.decode(reader)
                        3 -> Translate = TTranslate.ADAPTER.decode(reader)
                        4 -> Voice = TVoice.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor runs the at-most-one check against the decoded locals.
                return TSpeechMode(
                    Note = Note,
                    Mic = Mic,
                    Translate = Translate,
                    Voice = Voice,
                    unknownFields = unknownFields
                )
            }

            // Only the mode that is set is redacted. The null ones stay null through the safe
            // call, so the oneof rule still holds in the copy.
            override fun redact(value: TSpeechMode): TSpeechMode = value.copy(
                Note = value.Note?.let(TNote.ADAPTER::redact),
                Mic = value.Mic?.let(TMic.ADAPTER::redact),
                Translate = value.Translate?.let(TTranslate.ADAPTER::redact),
                Voice = value.Voice?.let(TVoice.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serial version of TSpeechMode at 0, as in each nested class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
