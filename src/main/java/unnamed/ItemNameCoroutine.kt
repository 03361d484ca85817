/*
 * When kind is 0, prepares a clone of a collection item: the item is saved under the clone key,
 * and the name gets the lowest "(n)" suffix not already taken by a name in the checker's pending
 * calls that has the same base. Any other kind saves the item under the rename key and prefills
 * its name unchanged. Both branches load languages first, then put the name into the current text
 * state with a range built from its length, and refresh the view model.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

class ItemNameCoroutine(
    private val viewModel: CollectionSelectionViewModel,
    private val item: CollectionEntity,
    private val kind: Byte, // kind: 0 = clone, 1 = rename
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            // clone-name branch
            viewModel.collectionChecker.fetchLanguages()
            viewModel.savedStateHandle.set("COLLECTION_ITEM_FOR_CLONE", item.toBundle())
            val cc = viewModel.collectionChecker
            val name = item.name
            val baseName = AppHelper3.stripTrailingIndex(name)
            val usedIndexes = ArrayList<Int>()
            // Names that normalize to empty or that have a different base are skipped; an exact
            // match of the base counts as index 0.
            for (existing in cc.pendingCalls as List<*>) {
                val candidate = CollectionEntity.normalizeName(existing as String)
                if (candidate.length == 0 || AppHelper3.stripTrailingIndex(candidate) != baseName) {
                    continue
                }
                if (candidate == baseName) {
                    usedIndexes.add(0)
                    continue
                }
                // parse a trailing "(n)" suffix
                val trimmed = candidate.trim()
                var index: Int? = null
                // Digits are read backwards from just before the closing parenthesis, so they are
                // reversed before parsing: "List (12)" collects "21" and then parses 12. A "("
                // must sit right before the digits, or no index is recorded.
                if (trimmed.last() == ')') {
                    var pos = trimmed.lastIndex - 1
                    val digits = StringBuffer()
                    while (pos >= 0 && Character.isDigit(trimmed[pos])) {
                        digits.append(trimmed[pos])
                        pos--
                    }
                    if (digits.length > 0 && pos >= 0 && trimmed[pos] == '(') {
                        index = Integer.parseInt(digits.reverse().toString())
                    }
                }
                if (index != null) {
                    usedIndexes.add(index)
                }
            }
            usedIndexes.sort()
            // first free index starting from 0
            var freeIndex = 0
            val iterator = usedIndexes.distinct().iterator()
            // The indexes are sorted and deduplicated, and the free index grows while each one is
            // at or below it. Used [0, 1, 3] gives 2, and used [1] gives 0.
            while (iterator.hasNext() && iterator.next() <= freeIndex) {
                freeIndex++
            }
            // An index of 0 means the bare base name is free, so no suffix is added.
            val newName = if (freeIndex != 0) {
                "$baseName ($freeIndex)"
            } else {
                baseName
            }
            viewModel.currentHistoryState.value =
                TextValue2(newName, ChartConfig.pack(newName.length, newName.length), 0)
            viewModel.refresh()
        } else {
            // rename-name branch
            viewModel.collectionChecker.fetchLanguages()
            viewModel.savedStateHandle.set("COLLECTION_ITEM_FOR_RENAME", item.toBundle())
            val name = item.name
            viewModel.currentHistoryState.value =
                TextValue2(name, ChartConfig.pack(name.length, name.length), 0)
            viewModel.refresh()
        }
    }
}
