/*
 * Runs one of three jobs for a history entry, chosen by mode. Mode 0 removes the entry through the
 * history repository on its dispatcher, then records and posts REMOVE_FROM_HISTORY. Mode 1 loads a
 * list on the loader's dispatcher using the current query and enabled flag, then shows the result.
 * Any other value emits the entry to refreshRequests.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ListLoadingLambda(
    val viewModel: CollectionHistoryViewModel,
    val request: HistoryEntity,
    val mode: Byte
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (this.mode.toInt()) {
            0 -> {
                val repository = viewModel.historyRepository

                withContext(repository.dispatcher, NewIntentListener(repository, request, null, 17))
                RemovalAction.REMOVE_FROM_HISTORY.also {
                    this.viewModel.lastAction = it
                    this.viewModel.actionEvents.post(it)
                }
            }

            1 -> {
                val f = this.viewModel.listLoader
                // These casts throw if either state holds null or a value of another type.
                val query = this.viewModel.queryState.getValue() as CharSequence
                val enabled = this.viewModel.enabledState.getValue() as Boolean

                val result = withContext(f.dispatcher, ListCacheJob(f, request, query, enabled, null))
                viewModel.showItems(result)
            }

            else -> {
                val events = viewModel.refreshRequests
                events.emit(request)
            }
        }
    }
}
