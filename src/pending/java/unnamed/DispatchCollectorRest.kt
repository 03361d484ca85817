package unnamed

import com.yandex.passport.common.account.Account2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Split off DispatchCollector: its mode 3 (publishes an account's lease to the session manager's
 * leaseFlow, then emits it), which nothing in the tree builds; it pulled SessionManager into the start.
 * Same fields and mode as DispatchCollector.
 */
@Suppress("UNCHECKED_CAST")
class DispatchCollectorRest(
    val target: Any?,
    val sourceProbe: Any?,
    val mode: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            3 -> {
                val model = value as Account2
                val reference = Lease(model)
                val holder = sourceProbe as SessionManager
                val collector = target as FlowCollector<Any?>
                // The lease is published to leaseFlow before it is emitted, so leaseFlow already
                // holds it when downstream receives it.
                holder.leaseFlow.value = reference
                collector.emit(reference)
            }
            else -> throw IllegalStateException("DispatchCollectorRest holds DispatchCollector mode 3 only")
        }
    }
}
