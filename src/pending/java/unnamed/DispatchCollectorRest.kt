package unnamed

import com.yandex.passport.common.account.Account2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Split off DispatchCollector: its mode 3 (publishes an account's lease to the session manager's
 * leaseFlow, then emits it), which nothing in the tree builds; it pulled SessionManager into the start.
 * Also its mode 23 (stores a selected story page in StoryViewModel and emits that page), which
 * nothing builds either; it pulled StoryViewModel, and through it SuspendLambdaHost.kt, into the start.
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
            23 -> {
                val view = sourceProbe as StoryViewModel
                val entries = view.items
                val collector = target as FlowCollector<Any?>
                val nextValue = (value as Number).toInt()
                // True when moving forward or staying on the same page, and a null previous index
                // counts as 0. For example, previous 3 and new 2 gives false.
                val fn = nextValue >= (view.selectedIndex?.toInt() ?: 0)
                // The index is stored even when it is out of range. An out-of-range index emits
                // StoryPageNone.
                view.selectedIndex = nextValue
                var result: Any? = StoryPageNone
                if (nextValue < entries.size && nextValue >= 0) {
                    val entry = entries[nextValue] as ReferenceKey
                    result = StoryPageSelected(entry, fn)
                }
                collector.emit(result)
            }
            else -> throw IllegalStateException("DispatchCollectorRest holds DispatchCollector modes 3 and 23 only")
        }
    }
}
