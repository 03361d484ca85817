/*
 * Runs one of four suspending actions chosen by kind. Receiver, argument and extra are cast to the
 * types that kind expects, and a mismatch throws ClassCastException. Kinds 0 and 1 retarget a
 * swipe or anchored-drag state, kind 2 raises an entry's version, and every other kind updates an
 * entry's status.
 */
package unnamed

import kotlinx.coroutines.flow.update

// Suspending action shared by several callers; kind selects which one runs.
class ActionContinuation(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val state = receiver as SwipeState
                state.setTarget(argument)
                Helpers.observeChanges(
                    SwipeTargetReader(state, 3),
                    AnchorBlockLambda(extra as AnchorBlock, state, null, 5),
                )
            }
            1 -> {
                val state = receiver as AnchorDragState
                state.dragTarget.value = argument
                ChangeObservers.observeLatest(
                    DragTargetReader(state, 3),
                    AnchorBlockLambda(extra as AnchorBlock, state, null, 6),
                )
                // Only after observeLatest returns and the target is confirmed does the drag move
                // to the anchor's offset at the current velocity. The settled and current values
                // are set last, after moveTo finishes.
                if (state.confirmChange(argument)) {
                    val offset = state.anchors().offsetFor(argument)
                    state.dragScope.moveTo(offset, state.velocity.current())
                    state.settledValue.value = argument
                    state.currentValue.value = argument
                }
            }
            2 -> {
                val repository = receiver as EntryRepository
                val id = argument as String
                // The new version is one above that of the ListEntry held as the pair's second
                // value, for example 4 becomes 5. EntryUpdated is emitted only after updateVersion
                // returns.
                val version = ((extra as Pair<*, *>).second as ListEntry).version + 1
                repository.updateVersion(id, version)
                repository.events.value = EntryUpdated
            }
            else -> {
                val id = argument as String
                val repository = receiver as EntryRepository
                val status = extra as EntryStatus
                repository.updateStatus(id, status).onSuccess {
                    // update can rerun this lambda if the flow changed concurrently, so it copies
                    // current instead of mutating it. When no entry has this id, the unchanged
                    // copy is still rewrapped.
                    repository.entries.update { current ->
                        val list = ArrayList(current)
                        val found = EntryRepository.findEntry(id, list)
                        if (found != null) {
                            list[found.first] = found.second.copy(status = status)
                        }
                        ListUtils.toStableList(list)
                    }
                }
            }
        }
    }
}
