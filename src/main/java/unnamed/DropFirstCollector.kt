package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * StateMappingCollector's case 3 (drop(1)), which OperatorFlow mode 3 builds.
 * The IntRef is shared and counts skipped values.
 */
internal class DropFirstCollector(
    private val state: Ref.IntRef,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                // drop(1)
                val counter = state
                val skipped = counter.element
                // Counter at 0 swallows the first value and becomes 1; for a, b, c only b and c
                // are emitted.
                if (skipped >= 1) {
                    val ap = downstream
                    ap.emit(value)
                } else {
                    counter.element = skipped + 1
                }
    }
}
