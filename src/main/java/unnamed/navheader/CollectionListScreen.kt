package unnamed.navheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.CollectionListRow
import unnamed.CollectionListViewModel
import unnamed.CollectionSummary
import unnamed.SnapshotEntry

/**
 * The collections list's content as NavigationHeaderLambda kind 0 calls it (AppUtils2 in package unnamed is the stream
 * origins' base).
 */
object AppUtils2 {
    /**
     * The collections list of CollectionListFragment2: the own collections, the subscribed ones and the recent ones the
     * view model collects, each row its name and record count. GUESS: the screen's design is not in the tree; a plain
     * list stands in; the resource value, the two layout flags and the navigation-header flag are passed on unread.
     */
    @JvmStatic
    @Composable
    fun renderNavigationHeader(
        resourceValue: Int, newEntryPointEnabled: Boolean, translateRedesign: Boolean, viewModel: CollectionListViewModel?,
        hasNavigationHeader: Boolean
    ) {
        if (viewModel == null) return
        val own by viewModel.subscriptionsState.collectAsState()
        val subscribed by viewModel.popularState.collectAsState()
        val recent by viewModel.recentState.collectAsState()
        val rows = listOf(own, subscribed, recent).flatMap { (it as? List<*>).orEmpty() }
        LazyColumn(Modifier.fillMaxSize()) {
            items(rows) { row ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(rowName(row))
                    rowCount(row)?.let { Text(it.toString()) }
                }
            }
        }
    }

    private fun rowName(row: Any?): String = when (row) {
        is CollectionListRow -> row.name
        is SnapshotEntry -> row.label.orEmpty()
        is CollectionSummary -> row.name.orEmpty()
        else -> ""
    }

    private fun rowCount(row: Any?): Int? = when (row) {
        is CollectionListRow -> row.count
        is SnapshotEntry -> row.priority
        is CollectionSummary -> row.count
        else -> null
    }
}
