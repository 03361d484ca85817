/*
 * Suspends until a load or refresh event is emitted into the holder's stateFlow; mode 1 sends a
 * refresh, and every other mode sends a load.
 */
package unnamed

class StateEmitter(
    private val holder: CollectionListViewModel,
    private val mode: Byte
) {
    suspend fun emit() {
        when (mode.toInt()) {
            0 -> holder.stateFlow.emit(CollectionListLoadEvent)
            1 -> holder.stateFlow.emit(CollectionListRefreshEvent)
            else -> holder.stateFlow.emit(CollectionListLoadEvent)
        }
    }
}
