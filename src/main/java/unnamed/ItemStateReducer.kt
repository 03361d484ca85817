/*
 * Keeps a map of per-key package states and updates it from package events. handle branches on the
 * event subtype: ItemsRefreshed rebuilds entries from WorkManager unique-work info, and every
 * other known event goes through applyUpdate. applyUpdate replaces an entry only when the incoming
 * item equals the one already stored, running optional before and after hooks around the write.
 * tryUpdate reduces handle's nullable result to a plain Boolean.
 */
package unnamed

import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import kotlin.Lazy

class ItemStateReducer(
    @JvmField val observableProvider: javax.inject.Provider<*>,
    private val downloader: PackageDownloader,
    dispatcherProvider: javax.inject.Provider<*>,
    private val stateHolder: StateHolder5,
    valueProvider: javax.inject.Provider<*>
) {
    /**
     * The map is keyed by item.params.key(), and items returns this same map object rather than a
     * copy.
     */
    val states = mutableMapOf<Any, Any>()
    val items: MutableMap<Any, Any> get() = states
    private val dispatcher = (dispatcherProvider.get() as CoroutineDispatcher).limitedParallelism(1)
    private val providedValue = lazy(LazyThreadSafetyMode.NONE) { valueProvider.get() }
    private val derivedValue = lazy(LazyThreadSafetyMode.NONE, ReducerInitializer(this, 0))
    private val firstState = ReducerInitializer(this, 1).let { lazy(it) }
    private val secondState = ReducerInitializer(this, 2).let { lazy(it) }

    companion object {
        fun applyUpdate(
            reducer: ItemStateReducer,
            item: OfflinePackage,
            before: Function0<Any> = { Unit },
            after: Function0<Any> = { true }
        ): Boolean {
            // A missing key yields null, which a non-null item never equals, so unknown items are
            // not added here.
            if (item == reducer.states[item.params.key()]) {
                before.invoke()
                // A new OfflinePackage built from item is stored, not the passed instance.
                reducer.states[item.params.key()] = OfflinePackage(item)
                val invoke2 = after.invoke()
                // The default after returns true, so a plain replacement reports true, and a
                // non-Boolean result throws ClassCastException.
                return invoke2 as Boolean
            }
            return false
        }
    }

    /** Whether the event changed the stored states (CoroutineTask2 then hands the items on). */
    suspend fun tryUpdate(event: Any?): Boolean = handle(event) == true

    /**
     * Returns false for events outside PackageItemEvent, and returns null only for an unmatched
     * subtype.
     */
    suspend fun handle(event: Any?): Boolean? {
        if (event !is PackageItemEvent) {
            return false
        }

        if (event is ItemsRefreshed) {
            // Refresh every item from the status store
            for (item in (event as ItemsRefreshed).items) {
                val params = item.params
                val flow = (stateHolder.store.value as WorkManager).getWorkInfosForUniqueWorkFlow(params.key())
                // Suspends until the flow's first emission, then checks whether any work for the
                // key is still unfinished.
                val ready = flow.map { infos -> infos.any { !it.state.isFinished } }.first()

                if (ready) {
                    // The status is set to 8 or 2 only while work is pending, and otherwise it is
                    // left as it is.
                    item.status = if (item.isReady()) 8 else 2
                }
                // Each refreshed item is stored without the equality check, and keys missing from
                // the list keep their entries.
                states[item.params.key()] = OfflinePackage(item)
            }
            return true
        } else if (event is ItemAdded) {
            return applyUpdate(this, (event as ItemAdded).item)
        } else if (event is ItemUpdated) {
            return applyUpdate(this, (event as ItemUpdated).item)
        } else if (event is ItemProgressChanged) {
            val item = (event as ItemProgressChanged).item
            // Integer midpoint of lower and upper, so lower 21 and upper 60 gives 81 / 2 = 40.
            val i = if (item == null) 0 else (item.lower + item.upper) / 2
            val previous = states[item.params.key()] as OfflinePackage?
            val p = i > (if (previous == null) 0 else (previous.lower + previous.upper) / 2)
            return applyUpdate(this, item, after = ProgressCheck(p, event))
        } else if (event is ItemStarted) {
            // The started, cancelled, failed, removed and paused events differ only in the
            // ViewPredicate index, which runs before the write.
            return applyUpdate(this, (event as ItemStarted).item, before = ViewPredicate(event, 0))
        } else if (event is ItemCancelled) {
            return applyUpdate(this, (event as ItemCancelled).item, before = ViewPredicate(event, 1))
        } else if (event is ItemFailed) {
            return applyUpdate(this, (event as ItemFailed).item, before = ViewPredicate(event, 2))
        } else if (event is ItemRemoved) {
            return applyUpdate(this, (event as ItemRemoved).item, before = ViewPredicate(event, 3))
        } else if (event is ItemPaused) {
            return applyUpdate(this, (event as ItemPaused).item, before = ViewPredicate(event, 4))
        } else {
            ErrorReporter.unreachable()
            return null
        }
    }
}
