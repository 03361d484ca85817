/*
 * Wraps an upstream flow and, on each collect call, passes it through a collector picked by mode.
 * Mode 3 uses DropFirstCollector with a new counter, and every other mode uses MappingEmitter with
 * a number chosen per mode. Nothing is shared between collections, since each call builds its own
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class OperatorFlow(
    private val upstream: Flow<Any?>,
    private val mode: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0 to 2 pass the same number on, modes 4 to 7 become 7 to 10, and any other value,
        // negatives included, becomes 12.
        when (this.mode) {
            0.toByte() -> upstream.collect(MappingEmitter(
                collector,
                0
            )
            )
            1.toByte() -> upstream.collect(MappingEmitter(
                collector,
                1
            )
            )
            2.toByte() -> upstream.collect(MappingEmitter(
                collector,
                2
            )
            )
            // A fresh IntRef per call means each collection starts counting from zero.
            3.toByte() -> upstream.collect(DropFirstCollector(
                Ref.IntRef(),
                collector
            ))
            4.toByte() -> upstream.collect(MappingEmitter(
                collector,
                7
            ))
            5.toByte() -> upstream.collect(MappingEmitter(
                collector,
                8
            ))
            6.toByte() -> upstream.collect(MappingEmitter(
                collector,
                9
            ))
            7.toByte() -> upstream.collect(MappingEmitter(
                collector,
                10
            ))
            else -> upstream.collect(MappingEmitter(
                collector,
                12
            ))
        }
    }
}
