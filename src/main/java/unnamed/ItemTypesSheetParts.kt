package unnamed

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.yandex.translate.R

// The dictionary's item-type menu (ItemTypesBottomSheet, shown for a dictionary section's arrow with the section's
// view type under "item_type"): its entries, its view model and its content. None of the three is in the tree; the
// sheet names them, and the translation screen reads its answer ("dictionary_menu_request", under "action", as a
// ContributionEntryAction: TranslationEventListener's default kind reports the section and opens the contribution
// sheet for ContributionEntryOpened, and does nothing for ContributionEntryDismissed).

/**
 * The menu's entries, in the order the sheet lists them. The sheet offers CONTENT only for item type 12 (the
 * examples' header, SuggestionsViewHolder).
 * GUESS: the tree names no entry but CONTENT and no label; the other entry is the contribution itself (a correction
 * of the section), CONTENT a report on the examples' content; the labels are this part's strings.
 */
enum class TypeSet(@JvmField val title: Int) {
    CONTRIBUTION(R.string.dict_menu_contribution),
    CONTENT(R.string.dict_menu_content),
}

/**
 * The menu's state: the item type it is for (set by the sheet; -1 without arguments), the entries it shows
 * (sections, set by the sheet) and its answers (events, which the sheet hands to the translation screen).
 * Made by the fragment's default factory (no arguments).
 */
class ItemTypesViewModel : ViewModel() {
    @JvmField
    var itemType: Int = -1

    // TypeSet entries (the sheet fills it with a list of Any).
    @JvmField
    val sections: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    private val answers = Channel<ContributionEntryAction>(Channel.BUFFERED)

    @JvmField
    val events: Flow<ContributionEntryAction> = answers.receiveAsFlow()

    /**
     * A picked entry opens the contribution sheet for the menu's section (the translation screen's only answer
     * besides dismissal). GUESS: every entry answers so, CONTENT included: the answer carries the section alone.
     */
    fun onSelected(type: TypeSet) {
        answers.trySend(ContributionEntryOpened(itemType))
    }
}

/** The sheet's content (the first commit's ListController kind 1) and its answer (DispatchLambda2 kind 19). */
object ItemTypesContent {
    fun content(sheet: ItemTypesBottomSheet): @Composable () -> Unit = {
        TranslationFragmentComposables.Themed { Menu(sheet.getViewModel()) }
    }

    // GUESS: the layout: one text row per entry, a tap picks it.
    @Composable
    fun Menu(model: ItemTypesViewModel) {
        val sections by model.sections.collectAsState()
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            for (entry in sections) {
                val type = entry as TypeSet
                Text(
                    stringResource(type.title),
                    Modifier.fillMaxWidth().clickable { model.onSelected(type) }.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }

    /** The answer goes out under the request key the translation screen listens to, then the sheet closes. */
    fun answer(sheet: ItemTypesBottomSheet, action: ContributionEntryAction) {
        val bundle = Bundle()
        bundle.putParcelable("action", action)
        sheet.parentFragmentManager.setFragmentResult("dictionary_menu_request", bundle)
        sheet.dismiss()
    }
}
