/*
 * Connects a data source to a producer flow. It registers an observer bound to the scope, starts a
 * load, then suspends in awaitClose until the channel closes, and then ObserverCleanup runs. Kind
 * 0 refreshes the list, and other kinds load the item of the selected collection.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ObserveRequestCoroutine(
    private val holder: DataSourceHolder,
    private val kind: Byte,
) {

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        if (kind == 0.toByte()) {
            val observer = ObserverRegistry(scope, 1)
            // The observer is added before the load starts, so results from that load reach it.
            holder.source.addObserver(observer)
            (holder.source as ListController).refresh()
            scope.awaitClose(ObserverCleanup(holder, observer, 18))
        } else {
            val source = holder.source
            val observer = ObserverRegistry(holder, scope, 3)
            source.addObserver(observer)
            val requestId = (source as ListController).getSelectedCollectionId()
            (source as ListController).loadCollectionItem(requestId, "RequestCollectionItem")
            scope.awaitClose(ObserverCleanup(holder, observer, 20))
        }
    }
}
