/*
 * Runs one session step on an owner state, chosen by the action code. Code 0 saves the session,
 * emits a refresh and launches a sync. Code 1 emits an active or inactive event and notifies the
 * tracker. Any other code records the session id and timestamp in history and emits a refresh.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionSyncCoroutine(
    val action: Byte,
    val session: SyncParams,
    val viewModel: OwnerState,
) {
    suspend fun run() {
        val vm = viewModel
        when (action.toInt()) {
            0 -> {
                val store = vm.sessionStore
                // The save completes on the store's context before the refresh event is emitted;
                // the sync is launched in the view model scope and not awaited.
                withContext(store.context) { store.save(session) }
                vm.refreshEvents.emit(Unit)
                vm.viewModelScope.launch { vm.syncSession(session) }
            }
            1 -> {
                if (session.isActive) {
                    vm.sessionEvents.emit(SessionActive(session))
                } else {
                    vm.sessionEvents.emit(SessionInactive(session))
                }
                vm.tracker.delegate.notifyChanged()
            }
            else -> {
                val history = vm.historyStore
                val id = session.id
                val timestamp = session.timestamp
                // The history write also finishes on its own context before the refresh is
                // emitted.
                withContext(history.context) { history.record(id, timestamp) }
                vm.refreshEvents.emit(Unit)
            }
        }
    }
}
