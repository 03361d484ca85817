package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

// The folder selection sheet (CollectionSelectionFragment, on ComposeFragment) reads the collection
// selection view model and its graph under these names.

/**
 * The selection's state as the sheet reads it from the model's syncStateFlow: the model keeps it as its
 * SelectionStage.
 */
typealias CollectionSelectionState = SelectionStage

/** What the selection is choosing. */
sealed interface CollectionSelection {
    /** The folders to add the item to (SelectionStage.SELECT_COLLECTION_FOLDER). */
    object CollectionSelectionFolderMode : CollectionSelection

    /** A mode the sheet does not show (it only logs it); the model never enters it. */
    object CollectionSelectionExtraMode : CollectionSelection
}

/** The selection the stage stands for; none while idle. GUESS: the folder stage is the folder mode. */
val SelectionStage.currentCollectionSelection: CollectionSelection?
    get() = if (this == SelectionStage.SELECT_COLLECTION_FOLDER) CollectionSelection.CollectionSelectionFolderMode else null

/**
 * An action event of the model that shows a tooltip through the sheet's tooltip controller. GUESS: the
 * model's events in the tree (FolderCreationFailed, CurrentFolderLoaded) are none of them.
 */
interface MdcTooltip {
    fun run(controller: TooltipController)
}

/** The values of this flow that are T. */
inline fun <reified T> Flow<*>.filterInstance(): Flow<T> = filterIsInstance<T>()

/** The flow without repeated values (ya3.y, as the translation screen reads the same stage). */
fun <T> Flow<T>.toFlow(): Flow<T> = distinctUntilChanged()

/** The fragment view's lifecycle owner (the sheet's view-scoped collectors run in it). */
fun Fragment.viewLifecycleHolder(): LifecycleOwner = viewLifecycleOwner

/** The app component the main activity holds (its application's). */
fun ru.yandex.translate.ui.activities.MainActivity.getComponent(): TranslateComponent =
    (application as ru.yandex.translate.core.TranslateApp).eventBus.getComponent()

/** The selection feature component of the app component (zgg.j). */
fun resolveComponent(component: TranslateComponent): SelectionFeatureComponent = zgg.j(component)

/** The collection selection view model's factory. */
val SelectionFeatureComponent.viewModelFactoryProvider: Provider<CollectionSelectionViewModelFactory>
    get() = selectionViewModelFactory

/**
 * The folder selection sheet's body (CommonUtils3.CollectionFoldersList is the first commit's form, over
 * fields this model does not have): the title (the model's titleRes), the folders the model offers
 * (folderList, each titled as the collections list titles it, checked when it holds the item), a tap toggling a folder
 * (CollectionSelectionCallback kind 26, onListItemClicked), the save button
 * (onSelectCollectionFolderSaveButtonClicked, ActionDispatcher2 kind 4) and the close button
 * (onSelectCollectionsFolderDialogCancelled, ActionDispatcher2 kind 6). GUESS: the layout, the button
 * labels ("Save", the platform's cancel); the folder-name field and create button of the first commit's
 * list are left out.
 */
@Composable
fun CollectionSelection(viewModel: CollectionSelectionViewModel) {
    val title by viewModel.titleRes.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val folders by (viewModel.folderList as kotlinx.coroutines.flow.StateFlow<ImmutableList<ParcelableEntry>>).collectAsState()
    val onListItemClicked = CollectionSelectionCallback(1, viewModel, CollectionSelectionViewModel::class.java, "onListItemClicked", "onListItemClicked(Lru/yandex/mt/collections/common/data/CollectionsFolderUiModel;)V", 0, 26)
    val onSave = ActionDispatcher2(0, viewModel, CollectionSelectionViewModel::class.java, "onSelectCollectionFolderSaveButtonClicked", "onSelectCollectionFolderSaveButtonClicked()V", 0, 4)
    val onCancel = ActionDispatcher2(0, viewModel, CollectionSelectionViewModel::class.java, "onSelectCollectionsFolderDialogCancelled", "onSelectCollectionsFolderDialogCancelled()V", 0, 6)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(title as Int))
        for (folder in folders) {
            Row(
                Modifier.fillMaxWidth().clickable { onListItemClicked.invoke(folder) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = folder.enabled, onCheckedChange = null)
                Text(CollectionTitles.getDisplayTitle(LocalContext.current, CollectionEntity.fromBundle(folder.extras).build()) ?: "")
            }
        }
        Row {
            TextButton(onClick = { onCancel.invoke() }) {
                Text(stringResource(android.R.string.cancel))
            }
            TextButton(onClick = { onSave.invoke() }) {
                Text(stringResource(ru.yandex.translate.R.string.save_button_alt))
            }
        }
    }
}
