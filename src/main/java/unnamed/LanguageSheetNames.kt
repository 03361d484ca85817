package unnamed

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

// The parts of the language sheet (BottomSheetFragment) whose names mean something else elsewhere
// in the tree: here each takes the sheet fragment.

/**
 * The sheet's content as setContent takes it. The key and the tracking flag are what the compose
 * compiler gives a content lambda; a Kotlin composable lambda already carries them.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposableContent(key: Int, tracked: Boolean, content: @Composable () -> Unit): @Composable () -> Unit = content

/** The content lambda of the language sheet (kind 0): the sheet's view model's language list. */
@Suppress("UNUSED_PARAMETER")
fun ContentLambda(fragment: BottomSheetFragment, kind: Byte): @Composable () -> Unit = {
    LanguageSheetContent(fragment.getSheetViewModel())
}

/**
 * The languages of the sheet's direction, one block per section of SheetViewModel.resultItems (the
 * languages, then the detected ones or the search results), a divider between blocks; a tap picks the
 * language (onLanguageSelected updates the pair, reports it and dismisses the sheet). GUESS: the
 * sheet's own layout (header, swap, search field) is not in the tree.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LanguageSheetContent(viewModel: SheetViewModel) {
    val sections by (viewModel.resultItems as StateFlow<List<List<ThemeItem>>>).collectAsState()
    LazyColumn(Modifier.fillMaxWidth()) {
        sections.forEachIndexed { index, section ->
            if (index > 0) {
                item { HorizontalDivider() }
            }
            items(section) { language ->
                Text(
                    language.title,
                    Modifier.fillMaxWidth().clickable { viewModel.onLanguageSelected(language) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}

/**
 * The sheet's behavior callback (kind 1): a sheet swiped to hidden dismisses the fragment, as the
 * other compose sheet (ComposeBottomSheetFragment) does.
 */
@Suppress("UNUSED_PARAMETER")
fun DialogSheetCallback(fragment: BottomSheetFragment, kind: Byte): BottomSheetBehavior.BottomSheetCallback =
    object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

/** Callbacks run once, when the view lifecycle they were added under is destroyed. */
class ViewDestroyCallbacks(private val owner: LifecycleOwner) {
    fun add(callback: () -> Unit): Boolean {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback()
            }
        })
        return true
    }
}

/** The callbacks of the sheet's current view. */
val BottomSheetFragment.viewCallbacks: ViewDestroyCallbacks
    get() = ViewDestroyCallbacks(viewLifecycleOwner)

/**
 * The sheet's view callback (kind 9): when the view goes, the view model lets go of the sheet's
 * callback (it holds the fragment). GUESS: the body is not in the tree.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewStateCallback(fragment: BottomSheetFragment, kind: Byte): () -> Unit = {
    fragment.getSheetViewModel().callback = null
}

/**
 * The collector of SheetViewModel.loading (kind 2). That flow is never emitted to, and what the sheet
 * does with a value is not in the tree.
 */
@Suppress("UNUSED_PARAMETER")
fun TaskContinuation(kind: Byte, continuation: Continuation<*>?, fragment: BottomSheetFragment): suspend (Any?) -> Any? = {
    throw UnsupportedOperationException("BottomSheetFragment loading collector (kind $kind) is not in the tree")
}
