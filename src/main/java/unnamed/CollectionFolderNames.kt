package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

// The folder choice of the collection selection (SelectCollectionSuspend.kt) reads the view model
// under these names: the selected folder (NoFolder until one is chosen, then a SelectedIndex), the
// saved state the current folder is kept in, and the current folder's state.
@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.selectedCollectionIdIndex: MutableStateFlow<Any?>
    get() = selectedFolderState as MutableStateFlow<Any?>

val CollectionSelectionViewModel.folderStore: SavedStateHandle
    get() = savedStateHandle

/** Stores value under key (value first, the way the callers pass them). */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

/** The current folder, first read from the saved state under CURRENT_COLLECTION_FOLDER. */
@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.collectionIdState: MutableStateFlow<Any?>
    get() = collectionFolderState as MutableStateFlow<Any?>

/** Makes folder the current one. */
fun MutableStateFlow<Any?>.select(folder: Any?) {
    value = folder
}

/**
 * A text value with the caret at the start and no composition, the form the model's own empty value
 * takes (TextValue2("", 0L, 6)); the folder choice puts it back with the text it names.
 */
fun TextValue2(text: String): TextValue2 = TextValue2(text, 0L, 6)

// The folder choice's mode 1 (TranslationHistoryController.addToHistory: the item goes to the current
// folder without the selection sheet) restores the current folder through the model's settings-side
// collections repository, its "preferences" (CollectionsRepository), under these names.

/** The collections repository that keeps the current folder. */
val CollectionSelectionViewModel.settingsRepository: CollectionsRepository get() = preferences

/**
 * The dispatcher the repository works on: the graph builds it over the IO dispatcher
 * (SwitchingProvider2Rest kind 6, ioDispatcher), which main's class does not keep yet.
 */
val CollectionsRepository.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO

/**
 * The current folder: the active collection stored under "active_collection_id", or the default one
 * (ListController.getSelectedCollectionId), read from the database on the calling thread
 * (CollectionQuery kind 1) and given in the form the collection list loader gives a collection (id,
 * no entry id, open while it holds fewer than 2500 items, name, not checked, details); null when the
 * collection is not in the database.
 */
@Suppress("UnusedReceiverParameter")
fun CollectionsRepository.loadCurrentFolder(): ParcelableEntry? {
    val registry = ListController.getInstance()
    val collection = CollectionQuery(registry.selectedCollectionId, registry.database).call() as CollectionEntity?
        ?: return null
    return ParcelableEntry(collection.id, 0L, collection.count < 2500, collection.name, false, collection.toBundle())
}

/**
 * The interstitial flag mode 1 clears 3 seconds after the current folder is restored. The model keeps
 * no field for it, so it lives in the saved state with the rest of the selection context, under
 * INTERSTITIAL_STATE (off until set); savedStateHandle.getStateFlow("INTERSTITIAL_STATE", false)
 * follows it.
 */
val CollectionSelectionViewModel.interstitialState: SavedFlag
    get() = SavedFlag(savedStateHandle, "INTERSTITIAL_STATE")

/** A flag kept in a saved-state handle under key. */
class SavedFlag(private val handle: SavedStateHandle, private val key: String) {
    var value: Boolean
        get() = handle.get<Boolean>(key) ?: false
        set(value) {
            handle[key] = value
        }
}
