/*
 * Turns a stream of integer arrays into sets of keys whose watched slot changed since the last
 * array. The last array is kept in a shared Ref, so the first array emits every key.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangedKeysCollector(
    private val state: Ref.ObjectRef<IntArray>,
    private val downstream: FlowCollector<Set<String>>,
    private val keys: Array<String>,
    private val indices: IntArray
) : FlowCollector<IntArray> {

    suspend fun filterChangedKeys(values: IntArray) {

        val previous = state.element
        if (previous == null) {
            downstream.emit(keys.toSet())
        } else {
            // Calculate changes
            val changed = ArrayList<String>()
            keys.forEachIndexed { index, key ->
                val prevSize = checkNotNull(state.element)
                // Each key is checked at its own slot from indices; with indices [0,1], previous
                // [1,5] and new [1,6], only the second key is reported.
                if (prevSize[indices[index]] != values[indices[index]])
                    changed.add(key)
            }

            // Send the changed keys if there are any changes
            if (changed.isNotEmpty())
                downstream.emit(changed.toSet())
        }

        // Saved after emitting, so the next array is compared with this one even when nothing
        // changed.
        state.element = values
    }

    override suspend fun emit(value: IntArray) {
        filterChangedKeys(value)
    }
}
