/*
 * Converts a TAliceCapability to and from its protobuf wire form. encodedSize gives the exact byte
 * count that either encode writes, decode rebuilds the message from a reader, and redact returns a
 * cleaned copy. Each sub-message is handed to its own type's ADAPTER, so this class only handles
 * tags and presence.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import ru.yandex.alice.protos.endpoint.capabilities.quark.TAliceCapability
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability
import kotlin.reflect.KClass

/**
 * Wire adapter of [TAliceCapability]: meta (tag 1), parameters (tag 2) and state (tag 3), each a
 * length-delimited sub-message written only when present, then the unknown bytes.
 */
class AliceCapabilityAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<TAliceCapability>,
    typeUrl: String?,
    syntax: Syntax,
    identity: TAliceCapability?,
    sourceFile: String?,
) : ProtoAdapter<TAliceCapability>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {

    /**
     * Adds the unknown bytes to each present field's tagged size, which covers the tag key, the
     * length prefix and the body. For example, a Meta with a 3-byte body adds 1 + 1 + 3 = 5.
     * Absent fields add nothing, so an empty message with no unknown bytes is 0.
     */
    override fun encodedSize(value: TAliceCapability): Int {
        var size = value.unknownFields.size
        if (value.Meta != null) size += TCapability.TMeta.ADAPTER.encodedSizeWithTag(1, value.Meta)
        if (value.Parameters != null) size += AliceCapabilityParameters.ADAPTER.encodedSizeWithTag(2, value.Parameters)
        if (value.State != null) size += CapabilityState.ADAPTER.encodedSizeWithTag(3, value.State)
        return size
    }

    /**
     * Writes present fields in tag order 1, 2, 3 and appends the kept unknown bytes last; the
     * total must agree with encodedSize.
     */
    override fun encode(writer: ProtoWriter, value: TAliceCapability) {
        if (value.Meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.Meta)
        if (value.Parameters != null) AliceCapabilityParameters.ADAPTER.encodeWithTag(writer, 2, value.Parameters)
        if (value.State != null) CapabilityState.ADAPTER.encodeWithTag(writer, 3, value.State)
        writer.writeBytes(value.unknownFields)
    }

    // This writer prepends, so the unknown bytes come first and the tags in reverse order.
    override fun encode(writer: ReverseProtoWriter, value: TAliceCapability) {
        writer.writeBytes(value.unknownFields)
        if (value.State != null) CapabilityState.ADAPTER.encodeWithTag(writer, 3, value.State)
        if (value.Parameters != null) AliceCapabilityParameters.ADAPTER.encodeWithTag(writer, 2, value.Parameters)
        if (value.Meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.Meta)
    }

    /**
     * Reads tags until nextTag returns -1 at the message end. A tag seen twice keeps its last
     * value, and a field never seen stays null. Every other tag goes through readUnknownField and
     * comes back from endMessageAndGetUnknownFields.
     */
    override fun decode(reader: ProtoReader): TAliceCapability {
        var meta: TCapability.TMeta? = null
        var parameters: AliceCapabilityParameters? = null
        var state: CapabilityState? = null
        val beginMessage = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> meta = TCapability.TMeta.ADAPTER.decode(reader)
                2 -> parameters = AliceCapabilityParameters.ADAPTER.decode(reader) as AliceCapabilityParameters
                3 -> state = CapabilityState.ADAPTER.decode(reader) as CapabilityState
                else -> reader.readUnknownField(tag)
            }
        }
        return TAliceCapability(meta, parameters, state, reader.endMessageAndGetUnknownFields(beginMessage))
    }

    /**
     * Each present sub-message is redacted by its own adapter, null fields stay null, and the
     * unknown bytes are dropped.
     */
    override fun redact(value: TAliceCapability): TAliceCapability = value.copy(
        Meta = value.Meta?.let { TCapability.TMeta.ADAPTER.redact(it) },
        Parameters = value.Parameters?.let { AliceCapabilityParameters.ADAPTER.redact(it) as AliceCapabilityParameters },
        State = value.State?.let { CapabilityState.ADAPTER.redact(it) as CapabilityState },
        unknownFields = ByteString.EMPTY,
    )
}
