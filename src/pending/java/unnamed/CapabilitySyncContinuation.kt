/*
 * Holds two suspend (collector, value) behaviours in one class. Each public constructor fixes the
 * kind and fills the three untyped slots. Kind 0 handles an upstream failure: it may report a
 * status once through the callback, then emits CapabilityEvent. Kind 1 turns an optional provider
 * into a flow and relays all of its values to the collector.
 */
package unnamed

import unnamed.MessageJsonConverter as Deserializer
import com.squareup.wire.ProtoAdapter
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

internal class CapabilitySyncContinuation private constructor(
    private val caseIndex: Int,
    private val primaryArg: Any?,
    private val adapterArg: Any?,
    private val contextArg: Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(
        skipStatus: Ref.BooleanRef,
        callback: SettingsHolderCallback,
        alternateStatus: Ref.BooleanRef
    ) : this(0, skipStatus, alternateStatus, callback)

    constructor(
        type: TCapability.ECapabilityType,
        adapter: ProtoAdapter<*>,
        deserializer: Deserializer
    ) : this(1, type, adapter, deserializer)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                // catch { }: reports a status unless already done, then emits the fallback event
                val cause = value as Throwable
                // Rethrowing cancellation keeps a cancelled coroutine from being turned into a
                // fallback emission.
                if (cause is CancellationException) {
                    throw cause
                }
                val flagA = primaryArg as Ref.BooleanRef
                if (!flagA.element) {
                    val flagB = adapterArg as Ref.BooleanRef
                    val callback = contextArg as SettingsHolderCallback
                    // Example: with both flags false the callback gets 2. With flagB true it gets
                    // 3. With flagA true it is not called at all.
                    callback.invoke(if (!flagB.element) 2 else 3)
                }
                // The fallback is emitted on every failure that is not a cancellation, whatever
                // the flags are.
                collector.emit(CapabilityEvent)
            }
            else -> {
                // emits the capability read from the provider, or the fallback flow when there is none
                val provider = value as CapabilityProvider?
                val flowVal: Flow<Any?> = if (provider == null) {
                    ValueFlow(NoCapability, 3)
                } else {
                    val type = primaryArg as TCapability.ECapabilityType
                    val adapter = adapterArg as ProtoAdapter<*>
                    val kn = contextArg as Deserializer
                    flow(CapabilityReadBlock(provider, adapter, kn, type, null))
                }
                // This suspends until the chosen flow completes, forwarding each of its values in
                // order.
                collector.emitAll(flowVal)
            }
        }
    }
}
