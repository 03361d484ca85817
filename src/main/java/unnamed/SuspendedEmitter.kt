/*
 * Suspends while the stored value is emitted through the held emitter.
 */
package unnamed

class SuspendedEmitter(
    private val emitter: ValueEmitter,
    private val value: Any?,
    private val mode: Byte
) {
    suspend fun emit() {
        when (mode.toInt()) {
            0 -> emitter.emit(value)
            else -> emitter.emit(value)
        }
    }
}
