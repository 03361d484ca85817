@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal class TransformingFlow<T>(
    private  val upstream: Flow<T>,
    private  val transform: suspend (Any?) -> Any?,
    private val mode: Byte,
) : Flow<T> {

    constructor(upstream: Flow<T>, transform: suspend (Any?) -> Any?) : this(upstream, transform, 0)

    /**
     * Mode 0 runs transform once on a safe collector and then collects upstream. Other modes wrap
     * the collector instead.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode.toInt()) {
            0 -> {
                // Runs the action on a safe collector before the upstream is collected.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    this.transform(safeCollector)
                } finally {
                    // Released even when transform throws; in that case upstream is not collected.
                    safeCollector.releaseIntercepted()
                }
                this.upstream.collect(collector)
            }

            // A fresh flag is created for each collect call, so separate collectors never share
            // state.
            1 -> {
                // Drops values while transform (a predicate) holds, then passes every value on.
                val matched = Ref.BooleanRef()
                this.upstream.collect { value ->
                    if (matched.element) {
                        collector.emit(value)
                    } else if (!(transform(value) as Boolean)) {
                        matched.element = true
                        collector.emit(value)
                    }
                }
            }

            // Runs transform on each value, then passes the value on.
            else -> this.upstream.collect { value ->
                transform(value)
                collector.emit(value)
            }
        }
    }
}
