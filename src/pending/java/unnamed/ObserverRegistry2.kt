/*
 * Keeps observers in a copy-on-write list and pushes mapper-computed values to their owners,
 * dropping entries whose owner reference has cleared. On creation it registers a callback with the
 * host.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope

class ObserverRegistry2<S : Any>(host: OwnerHost, val scope: CoroutineScope) {
    val observers = CopyOnWriteArrayList<ObserverEntry<S>>()
    val pending = LinkedHashMap<Any, PromiseEntry<S>>()

    init {
        host.callbacks.add(TutorBackNavigationLambda(this, 3))
    }

    // Recomputes each live observer's value; entries whose owner was collected are dropped.
    suspend fun dispatchToObservers(mapper: suspend (ObserverEntry<S>) -> S) {
        val dead = ArrayList<ObserverEntry<S>>()
        for (obs in observers) {
            val owner = obs.ref.get()
            if (owner == null) {
                dead.add(obs)
                continue
            }
            val updated = mapper(obs)
            // Assigns only on change, so an equal result causes no write to the owner.
            if (updated != owner.value) {
                owner.value = updated
            }
        }
        // Dead entries are removed after the loop in one batch instead of one by one during
        // iteration.
        if (dead.isNotEmpty()) observers.removeAll(dead)
    }
}
