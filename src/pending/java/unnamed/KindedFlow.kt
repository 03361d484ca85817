/*
 * Collects the source flow through a KindedEmitter whose kind depends on this flow's kind. Zero
 * selects one emitter kind, and every other value selects the other.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class KindedFlow(val flow: SourceFlow, val kind: Byte) : Flow<Any?> {

    override suspend fun collect(collector: ValueEmitter) {
        when (kind) {
            0.toByte() -> flow.collect(KindedEmitter(collector, 8.toByte()))
            else -> flow.collect(KindedEmitter(collector, 18.toByte()))
        }
    }
}
