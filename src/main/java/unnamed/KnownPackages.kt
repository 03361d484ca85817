package unnamed

import java.util.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The offline packages list of root binding 22 (EmitTracker's packages provider): the packages the
 * config knows (the app component's ObservableStateMap), one DownloadItem each, as a flow that gives
 * the list when collected and again each time the map tells its observers it changed. GUESS: the
 * list's source is not shown; the map is the app's one store of the offline packages by pair.
 */
class KnownPackages(private val packages: ObservableStateMap) {

    val flow: Flow<List<DownloadItem>> = callbackFlow {
        val observer = Observer { _, _ -> trySend(items()) }
        packages.addObserver(observer)
        send(items())
        awaitClose { packages.deleteObserver(observer) }
    }

    private fun items(): List<DownloadItem> = packages.getPackages().map { DownloadItem(it as OfflinePackage) }
}
