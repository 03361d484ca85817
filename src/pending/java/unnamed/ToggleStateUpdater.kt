/*
 * Suspend block that settles a toggle's progress under the state's mutex. While the flag is still
 * false it aborts through RuntimeChecks.fail() if an entry is pending, otherwise queues a mutation
 * toward a target of 1 or 0. It then sets the flag and always queues a second mutation with the
 * current index, threshold, source and progress.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ToggleStateUpdater(
    val state: ToggleState,
    val source: CacheEntry,
    val threshold: Float,
    val flow: BooleanSetter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val b = state
        val e = flow
        if (!(e.getValue() as Boolean)) {
            val value2 = b.selectedEntry.getValue() as CacheEntry?
            if (b.pendingEntry.getValue() != null) {
                RuntimeChecks.fail()
                return
            }
            val offset = (b.offset.getValue() as Number).toFloat()
            // The condition reduces to offset below zero whatever selectedEntry holds: an offset
            // of -3 gives target 1, and 0 or any positive offset gives 0.
            val target = if (offset < 0.0f && value2 == null || value2 != null && offset < 0.0f) 1.0f else 0.0f
            val value3 = b.selectedEntry.getValue() as CacheEntry?
            val changed = target != (b.progress.getValue() as Number).toFloat()
            MutationMutex.mutate(b.mutex, StateUpdateAction(b, value3, target, changed, null))
        }
        e.setValue(true)
        val floatValue2 = (b.progress.getValue() as Number).toFloat()
        val index = b.currentIndex()
        MutationMutex.mutate(b.mutex, StateUpdateAction2(b, index, threshold, source, floatValue2, 1, null))
    }
}
