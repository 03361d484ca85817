/*
 * Takes a broadcast carrying a history item id, finds that item in the current history from the
 * updater, and passes the match to the repository's updateTranslationItem. On the first onReceive,
 * the dependencies are built from the application's component and kept in the lateinit fields for
 * later broadcasts. The lookup and the update run in a coroutine on the stored scope.
 */
package ru.yandex.mt.widgets.data

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.t0_2
import apphost.AppComponentHolder
import b8.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgetdi.WidgetComponent
import widgethistory.HistoryItemRepository
import widgetmodule.WidgetModule
import widgetupdate.HistoryUpdater

class UpdateHistoryItemBroadcast : BroadcastReceiver() {

	lateinit var component: WidgetComponent
	lateinit var repository: HistoryItemRepository
	lateinit var updater: HistoryUpdater

	lateinit var scope: CoroutineScope

	override fun onReceive(context: Context, intent: Intent?) {
		// component is assigned last, so this check passes only after the repository, updater and
		// scope are all set.
		if (!::component.isInitialized) {
			val application = context.applicationContext
			val component = (application as AppComponentHolder).appComponent()

			val component2: WidgetComponent =
				WidgetComponent(WidgetModule(), application as Application, component)

			this.repository = component2.historyRepositoryProvider.get()
			this.updater = component2.historyUpdaterProvider.get()
			scope = b_2.g0(t0_2.i)
			this.component = component2
		}
		// Below API 23, the receiver finishes its setup but launches no work.
		if (Build.VERSION.SDK_INT < 23) {
			return
		}
		scope.launch {
			// The id comes as a string extra and must parse as a Long. A null intent, a missing
			// extra or non-numeric text ends the coroutine without doing anything.
			val itemId = intent?.getStringExtra(EXTRA_PREFERENCE_KEY)?.toLongOrNull() ?: return@launch

			// If the updater returns null or no item has this id, nothing is written.
			updater.invoke()?.getCurrentHistory()
				?.find {
					it.id == itemId
				}?.apply {
					repository.updateTranslationItem(this)
				}
		}
	}

	companion object {

		const val DEFAULT_ID = 0
	}
}
