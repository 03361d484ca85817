package unnamed
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle

/** Collects the source's events into the holder for as long as its activity is at least started. */
internal fun collectWhileStarted(holder: ActivityHolder, source: EventSource): suspend CoroutineScope.() -> Unit = {
    LifecycleUtils.repeatOnState(holder.activity, Lifecycle.State.STARTED) {
        // Every return to started begins a new collection with a fresh collector.
        source.events.collect(ActivityCollector(holder, 3.toByte()))
    }
}
