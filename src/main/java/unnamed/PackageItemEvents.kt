package unnamed

/**
 * The events that the offline packages' item state reducer (ItemStateReducer.kt) takes. The tree's
 * other ItemEvent classes are other things (story items, homonym links, counters), so this family
 * has its own base. Who sends these is shown nowhere in the app.
 */
abstract class PackageItemEvent

/** The package list was read again: every item's state is taken from the status store. */
class ItemsRefreshed(val items: List<OfflinePackage>) : PackageItemEvent()

class ItemAdded(val item: OfflinePackage) : PackageItemEvent()

class ItemUpdated(val item: OfflinePackage) : PackageItemEvent()

/** The download or unpack progress of the item moved. */
class ItemProgressChanged(val item: OfflinePackage) : PackageItemEvent()

class ItemStarted(val item: OfflinePackage) : PackageItemEvent()

class ItemCancelled(val item: OfflinePackage) : PackageItemEvent()

class ItemFailed(val item: OfflinePackage) : PackageItemEvent()

class ItemRemoved(val item: OfflinePackage) : PackageItemEvent()

class ItemPaused(val item: OfflinePackage) : PackageItemEvent()

/**
 * The "after" callback of a progress update: the update counts as a change only when the item's
 * overall progress rose above the stored one.
 */
class ProgressCheck(private val progressed: Boolean, private val event: ItemProgressChanged) : () -> Any {
    override fun invoke(): Any = progressed
}

/**
 * The "before" callbacks of the started (0), cancelled (1), failed (2), removed (3) and paused (4)
 * updates. What each does is shown nowhere in the app (their bodies are absent), so they wait.
 */
class ViewPredicate(private val event: PackageItemEvent, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        throw UnsupportedOperationException("No before-update action shown for kind $kind")
}

/**
 * The reducer's three lazy values (kinds 0, 1, 2). What they hold is shown nowhere in the app (their
 * bodies are absent and nothing reads them), so they wait.
 */
class ReducerInitializer(private val reducer: ItemStateReducer, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        throw UnsupportedOperationException("No reducer value shown for kind $kind")
}
