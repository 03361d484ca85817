/*
 * Bundles the collaborators a load needs and runs loads through a ThreadRequest. The typed
 * constructor creates a MutableStateFlow that starts at null and also exposes it as stateView.
 * load casts repository, store and scheduler back to their concrete types, so it requires an
 * instance built with the typed constructor.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TaskSource {
    val client: Any?
    val repository: Any?
    val store: Any?
    val cache: Any?
    val scheduler: Any?
    var extras: Any? = null
    val state: Any?
    val stateView: Any?

    constructor(
        clientList: List<Any?>,
        repositoryList: List<Any?>,
        storeList: List<Any?>,
        cacheList: List<Any?>,
        schedulerList: List<Any?>,
        extrasList: List<Any?>,
        stateList: List<Any?>,
        stateViewList: List<Any?>
    ) {
        this.client = clientList
        this.repository = repositoryList
        this.store = storeList
        this.cache = cacheList
        this.scheduler = schedulerList
        this.extras = extrasList
        this.state = stateList
        this.stateView = stateViewList
    }

    constructor(client: TaskClient, repository: RepositoryHolder, store: BooleanProvider, cache: TaskCache, scheduler: kotlinx.coroutines.CoroutineDispatcher) {
        this.client = client
        this.repository = repository
        this.store = store
        this.cache = cache
        this.scheduler = scheduler
        this.state = MutableStateFlow(null)
        // stateView refers to the same object as state, not to a separate read-only copy.
        this.stateView = this.state
    }

    suspend fun load(s: String): Result<Any?> {
        // The first argument is null and the mode byte is 2. executeSafely delivers the outcome
        // wrapped in a Result.
        return ThreadRequest(null, s, repository as RepositoryHolder, store as BooleanProvider, scheduler as kotlinx.coroutines.CoroutineDispatcher, 2.toByte()).executeSafely()
    }
}
