package unnamed.inflection

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import unnamed.WordKind

/**
 * The word inflection card's content as WordInflationContent calls it (AbstractSingleton in package unnamed is the
 * R8 singletons' base).
 */
object AbstractSingleton {
    /**
     * The inflection card: the column headers as tabs (the selected [index] in bold; a tab click selects its page), the
     * rows under them, and a button for the holder's index listener when there is one. GUESS: the card's design and the
     * element types of the columns and rows are not in the tree (ComposeContent's lists; nothing in the tree fills them);
     * each is shown as its text, and word clicks ([onWordClick], which needs the word's section) are not wired.
     */
    @JvmStatic
    @Composable
    fun a(
        index: Int, columns: ImmutableList<*>, rows: ImmutableList<*>, hasListener: Boolean, onMoreClick: () -> Unit,
        onPageSelected: (Int) -> Unit, onWordClick: (String, Boolean, WordKind) -> Unit
    ) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                columns.forEachIndexed { i, column ->
                    TextButton(onClick = { onPageSelected(i) }) {
                        Text(column?.toString().orEmpty(), fontWeight = if (i == index) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
            rows.forEach { row -> Text(row?.toString().orEmpty(), Modifier.padding(vertical = 4.dp)) }
            if (hasListener) {
                TextButton(onClick = onMoreClick) { Text("\u2026") }
            }
        }
    }
}
