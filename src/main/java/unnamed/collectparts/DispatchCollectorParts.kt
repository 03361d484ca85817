package unnamed.collectparts

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import unnamed.DivItem

// The parts DispatchCollector.kt reads that the tree holds under no name, kept in their own package
// so that package unnamed keeps its own meanings of these names; DispatchCollector.kt imports them
// one by one. Bodies the tree does not hold throw, naming the mode.

/** What mode 7 hands the layout manager's power state to. */
interface WrappedCall {
    fun update(state: Any?)
}

/** The div host of the current activity (mode 8). */
interface DivHost

/** Gives the activity component's div host (mode 8). */
interface HostProvider {
    fun get(): Any?
}

/** A div item bound to the host it is shown in (mode 8 maps each item to one). */
class BoundDivItem(@JvmField val item: DivItem, @JvmField val host: DivHost)

/** A persisted value store whose entries are JSON text (mode 13 decodes them with [json]). */
interface PersistedValueStore {
    val json: Json
}

/** A pending result that completes without a value (mode 19 completes it on SyncCompleted). */
interface PendingResultImpl {
    fun complete()
}

/** Saves the translation actions of the event in [event] (mode 28). */
object SuspendTask5 {
    @JvmStatic
    fun saveTranslationActions(event: Ref.ObjectRef<Any?>, binder: ImageSpanBinder): Unit =
        throw UnsupportedOperationException("DispatchCollector mode 28: saving translation actions is not in the tree")
}
