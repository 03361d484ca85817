package unnamed.collectparts

import com.yandex.quark.utils.Disposable
import kotlinx.serialization.KSerializer
import unnamed.EventInfo
import unnamed.NativeCapability
import unnamed.VisibilityMode

// The roles DispatchCollector's unbuilt modes give their source, under names that mean other
// classes in package unnamed; DispatchCollector.kt imports them one by one. Nothing builds these
// modes, so these are the members the modes read; bodies the tree does not hold throw, naming the
// mode.

/** The collection screen's model as mode 6 reads it: the mode shown while the value is true. */
interface CollectionViewModel {
    val shownMode: VisibilityMode
}

/** The layout manager as mode 7 reads it: its power state, handed to the wrapped call. */
interface FlexLayoutManager {
    fun powerState(): Any?
}

/** The publications controller as mode 8 reads it: the holder of the current activity component. */
interface PublicationsController {
    val activityHolder: ActivityComponentHolder
}

/** Holds the current activity's component; null while no activity is set (mode 8). */
interface ActivityComponentHolder {
    val component: ActivityComponent?
}

/** An activity component and the provider of its div host (mode 8). */
interface ActivityComponent {
    val hostProvider: Any?
}

/** A cursor over history rows; current() reads the row it stands on (mode 11). */
interface CursorHolder {
    fun current(): Any?
}

/** Maps a history row's item to what mode 11 emits. */
interface DispatcherHolder {
    fun map(info: EventInfo): Any?
}

/** Holds the interaction state mode 12 writes: focus 1, hover 2 and press 4, or-ed. */
interface ChannelHolder {
    val counter: InteractionCounter
}

interface InteractionCounter {
    fun update(bits: Int)
}

/** A persisted value in its JSON form (mode 13 decodes the stored text into one). */
class CachedEntry(@JvmField val value: Any?) {
    companion object {
        fun serializer(): KSerializer<CachedEntry> =
            throw UnsupportedOperationException("DispatchCollector mode 13: the stored form of CachedEntry is not in the tree")
    }
}

/** Whether an item matches a bucket name (mode 14). */
object StringMatching {
    @Suppress("UNUSED_PARAMETER")
    fun matches(item: String, bucket: String, ignoreCase: Boolean): Boolean =
        throw UnsupportedOperationException("DispatchCollector mode 14: the bucket match is not in the tree")
}

/** The hub native capabilities are registered with (mode 18 posts a CapabilityAdded per new key). */
interface ServiceHub {
    fun register(event: Any?)
}

/** The registration of one native capability with the hub; mode 18 disposes it when the key goes. */
class DisposableGroup(@JvmField val hub: ServiceHub, @JvmField val capability: NativeCapability) : Disposable {
    override fun dispose(): Unit =
        throw UnsupportedOperationException("DispatchCollector mode 18: removing a native capability is not in the tree")
}

/** The source modes 28 and 29 read: its clock is the list controller of the selected collection. */
interface ImageSpanBinder {
    val clock: Any?
}
