/*
 * Holds one capability message with three optional parts (Meta, Parameters, State) plus the raw
 * bytes of fields it does not know, and gives it value semantics: equality and hash cover all
 * four, and toString lists only the non-null parts. Encoding and decoding go through the ADAPTER
 * handed to the Message base class. Instances are never changed in place: a changed message is
 * built with copy, since newBuilder always throws.
 */
package ru.yandex.alice.protos.endpoint.capabilities.quark

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability
import unnamed.AliceCapabilityAdapter
import unnamed.AliceCapabilityParameters
import unnamed.CapabilityState

/**
 * Every property defaults to null and unknownFields to empty, so TAliceCapability() is a valid
 * empty message, and the WireField annotations bind tags 1 to 3 to the JSON names meta, parameters
 * and state.
 */
class TAliceCapability(
    @WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.endpoint.platform.utils.TCapability\$TMeta#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "meta",
        schemaIndex = 0
    )
    val Meta: TCapability.TMeta? = null,
    @WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.TAliceCapability\$TParameters#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "parameters",
        schemaIndex = 1
    )
    val Parameters: AliceCapabilityParameters? = null,
    @WireField(
        tag = 3,
        adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.TAliceCapability\$TState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "state",
        schemaIndex = 2
    )
    val State: CapabilityState? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TAliceCapability, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing {
        // Always throws, so a changed message must come from copy or the constructor.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TAliceCapability) return false
        // unknownFields is compared first, so two messages with the same Meta, Parameters and
        // State but different kept bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (Meta != other.Meta) return false
        if (Parameters != other.Parameters) return false
        if (State != other.State) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result in the Message base, where 0 means not yet computed, so
        // a hash that works out to exactly 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the part's hash, with null
            // counted as 0; for example, an unknown-bytes hash of 5 and a null Meta give 5 * 37 +
            // 0 = 185 before Parameters is mixed in.
            result = result * 37 + (Meta?.hashCode() ?: 0)
            result = result * 37 + (Parameters?.hashCode() ?: 0)
            result = result * 37 + (State?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null parts are left out, so a message with all three null prints as TAliceCapability{}.
        if (Meta != null) result += """Meta=$Meta"""
        if (Parameters != null) result += """Parameters=$Parameters"""
        if (State != null) result += """State=$State"""
        return result.joinToString(prefix = "TAliceCapability{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(State = s) keeps Meta, Parameters and
     * the unknown bytes and replaces only State.
     */
    fun copy(
        Meta: TCapability.TMeta? = this.Meta,
        Parameters: AliceCapabilityParameters? = this.Parameters,
        State: CapabilityState? = this.State,
        unknownFields: ByteString = this.unknownFields
    ): TAliceCapability = TAliceCapability(Meta, Parameters, State, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // JvmField exposes this as a plain static field for Java callers, and the same instance is
        // passed to the Message base in the constructor above.
        @JvmField
        public val ADAPTER: ProtoAdapter<TAliceCapability> = AliceCapabilityAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            TAliceCapability::class,
            "type.googleapis.com/NAlice.TAliceCapability",
            Syntax.PROTO_3,
            null,
            "alice/protos/endpoint/capabilities/alice/capability.proto"
        )
    }
}
