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
