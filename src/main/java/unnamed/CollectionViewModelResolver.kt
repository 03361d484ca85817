package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The collection view model of the screen that shows the given sheet: it is kept in the parent
 * fragment's view model store, under the default key, and made by the parent's default factory.
 */
fun resolveCollectionViewModel(fragment: Fragment): CollectionViewModel =
    ViewModelProvider(fragment.requireParentFragment())[CollectionViewModel::class.java]

/**
 * The collection menu sheet's content: the collection's share and edit menu (title, public switch,
 * share link, clone, rename, delete, unsubscribe).
 */
@androidx.compose.runtime.Composable
fun CollectionDialogContent(viewModel: CollectionViewModel) {
    MediaMetadataUtils.ShareMenuContent(viewModel, androidx.compose.runtime.currentComposer, 0)
}
