/*
 * Emits Unit into one of the owner's flows picked by mode: 0 events, 1 signals, anything else
 * triggers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OwnerEmitLambda(val owner: LoginFragment, val mode: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = when (mode.toInt()) {
            0 -> owner.events
            1 -> owner.signals
            else -> owner.triggers
        }
        flow.emit(Unit)
    }
}
